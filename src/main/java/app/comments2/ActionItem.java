package app.comments2;

// Action of a list's retry / close button
public interface ActionItem {
    void onAction();
}
