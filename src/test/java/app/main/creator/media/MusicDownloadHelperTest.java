package app.main.creator.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// The editor's FFmpeg-style commands carried out on WAV files: the trim screen's cut, the music sheet's mix, an effect.
public class MusicDownloadHelperTest {

    private static final int RATE = 8000;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // 10 s of mono audio whose samples hold the second they are in (0, 1000, 2000 ...)
    private String voice() throws Exception {
        short[] samples = new short[RATE * 10];
        for (int i = 0; i < samples.length; i++) {
            // Integer division gives every sample of second s the value s * 1000; for example,
            // sample 3 * RATE holds 3000.
            samples[i] = (short) ((i / RATE) * 1000);
        }
        String path = new File(folder.getRoot(), "voice.wav").getPath();
        new PcmAudio(RATE, 1, samples).writeWav(path);
        return path;
    }

    private String out(String name) {
        return new File(folder.getRoot(), name).getPath();
    }

    @Test
    public void cutRemovesTheRangeBetweenTheMarkers() throws Exception {
        String out = out("cut.m4a");
        new MusicDownloadHelper(null).process(new String[]{"-fflags", "+genpts", "-i", voice(), "-filter_complex",
                "[0]atrim=end=3:start=0[a];[0]atrim=start=7[b];[a][b]concat=n=2:v=0:a=1", out}, out);
        PcmAudio cut = PcmAudio.read(out);
        // Keeping 0–3 s and 7–10 s gives 3 + 3 = 6 s.
        assertEquals(6.0, cut.durationSeconds(), 0.001);
        assertEquals(0, cut.samples[0]);
        // The output's sample at 3 s is the first of the second part, which starts at 7 s of the
        // input.
        assertEquals(7000, cut.samples[3 * RATE]);
        // The last sample lies in the input's second 9.
        assertEquals(9000, cut.samples[cut.samples.length - 1]);
    }

    @Test
    public void mixAddsTheMusicAtItsVolumeForTheVoiceLength() throws Exception {
        // Stereo, so 4 s takes RATE * 2 * 4 interleaved samples.
        short[] music = new short[RATE * 2 * 4];
        java.util.Arrays.fill(music, (short) 100);
        String musicPath = out("music.wav");
        new PcmAudio(RATE, 2, music).writeWav(musicPath);
        String out = out("mix.wav");
        new MusicDownloadHelper(null).process(new String[]{"-i", voice(), "-i", musicPath, "-filter_complex",
                "[1]volume=0.50[m];[0][m]amix=inputs=2:duration=first:normalize=0", out}, out);
        PcmAudio mix = PcmAudio.read(out);
        // duration=first makes the output as long as the 10 s voice, even though the music lasts
        // only 4 s.
        assertEquals(10.0, mix.durationSeconds(), 0.001);
        assertEquals(1, mix.channels);
        // At 1 s: voice 1000 plus music 100 * 0.50 = 1050. normalize=0 keeps the sum from being
        // divided by the input count.
        assertEquals(1050, mix.samples[RATE]);
        // At 5 s the 4 s of music has ended, leaving the voice alone.
        assertEquals(5000, mix.samples[5 * RATE]);
    }

    @Test
    public void echoAddsTheDelayedSound() throws Exception {
        String out = out("echo.wav");
        new MusicDownloadHelper(null).process(new String[]{"-i", voice(), "-filter_complex", "aecho=1:1:1000:0.5", out}, out);
        // At 2 s: 2000 plus the sound from 1 s earlier (delay 1000 ms) at decay 0.5, so 2000 + 500
        // = 2500.
        assertEquals(2500, PcmAudio.read(out).samples[2 * RATE]);
    }

    @Test
    public void theOutputIsNamedAsTheWavItIs() {
        assertEquals("/files/clips/1_new_1_2.wav", MusicDownloadHelper.toWavPath("/files/clips/1_new_1_2.m4a"));
        // A dot in a directory name is not taken for an extension; a path without one gets ".wav"
        // appended.
        assertEquals("/files/v.1/out.wav", MusicDownloadHelper.toWavPath("/files/v.1/out"));
    }

    @Test
    public void aFilterWithoutAJavaVersionIsRefused() throws Exception {
        String out = out("tempo.wav");
        try {
            // fail() is reached only if process returns instead of refusing the filter.
            new MusicDownloadHelper(null).process(new String[]{"-i", voice(), "-af", "atempo=1.5", out}, out);
            fail();
        } catch (UnsupportedOperationException expected) {
            assertTrue(expected.getMessage().contains("atempo"));
        }
    }
}
