package app.ui.listener;

// Screen that receives the date and time picked for a scheduled post
public interface ActionListener {
}
