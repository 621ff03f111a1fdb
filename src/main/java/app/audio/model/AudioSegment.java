package app.audio.model;

// One version of the audio being trimmed: the file each cut produced (the first is the source itself).
public class AudioSegment {
    public String path;

    public AudioSegment(String path) {
        this.path = path;
    }
}
