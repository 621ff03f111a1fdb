package app.misc;

// The screen the channel selection sheet reports the chosen channel to
public interface ChannelSelectionHandler {
}
