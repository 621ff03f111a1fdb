package app.common;

// The common module: the analytics tracker shared by every screen.
public class CommonModule {
}
