package com.velverex.creator.ui.activities;

import com.velverex.creator.audio.ui.SoundFile;

import app.ui.listeners.ReadErrorRunnable;
import app.ui.listeners.TrimAudioLoadedRunnable;

// Opens the trim screen's audio off the main thread and hands the result (or the error) back to the screen.
public class TrimAudioLoader extends Thread {
    public final TrimAudioActivity activity;

    public TrimAudioLoader(TrimAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.soundFile = SoundFile.create(activity.inputPath);
            activity.runOnUiThread(new TrimAudioLoadedRunnable(this));
        } catch (Exception e) {
            activity.runOnUiThread(new ReadErrorRunnable(this, e));
        }
    }
}
