package com.velverex.creator.audio.ui;

import java.io.IOException;

import app.main.creator.media.PcmAudio;

// An audio file opened for the trim screen: its format facts and the loudness of each frame of samples that the
// WaveformView draws.
public class SoundFile {

    public static final int SAMPLES_PER_FRAME = 1024;

    public final PcmAudio audio;
    public final int[] frameGains;

    public SoundFile(PcmAudio audio) {
        this.audio = audio;
        int frames = (audio.frameCount() + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME;
        frameGains = new int[frames];
        for (int f = 0; f < frames; f++) {
            int peak = 0;
            int end = Math.min(audio.frameCount(), (f + 1) * SAMPLES_PER_FRAME);
            for (int i = f * SAMPLES_PER_FRAME; i < end; i++) {
                for (int c = 0; c < audio.channels; c++) {
                    peak = Math.max(peak, Math.abs(audio.sampleAt(i, c)));
                }
            }
            frameGains[f] = peak >> 8;
        }
    }

    public static SoundFile create(String path) throws IOException {
        return new SoundFile(PcmAudio.read(path));
    }

    public String getFileType() {
        return audio.fileType;
    }

    public int getSampleRate() {
        return audio.sampleRate;
    }

    public int getAvgBitrateKbps() {
        return audio.bitrateKbps;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    public int getNumFrames() {
        return frameGains.length;
    }

    public int[] getFrameGains() {
        return frameGains;
    }
}
