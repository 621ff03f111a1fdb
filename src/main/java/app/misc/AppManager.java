package app.misc;

public class AppManager {
}
