package app.ui.content;

// Run on the main thread with the recorder's latest amplitude: draws it on the recording screen's visualizer.
public final class VisualizerUpdater implements Runnable {
    public final RecordingFragment fragment;
    public final int amplitude;

    public VisualizerUpdater(RecordingFragment fragment, int amplitude) {
        this.fragment = fragment;
        this.amplitude = amplitude;
    }

    @Override
    public final void run() {
        if (fragment.binding != null && fragment.isAdded()) {
            fragment.binding.visualizer.addAmplitude(amplitude);
        }
    }
}
