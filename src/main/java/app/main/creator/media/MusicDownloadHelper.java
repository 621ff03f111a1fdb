package app.main.creator.media;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.music.MusicDownloadCallback;
import app.ui.base.TaskExecutor;

// Runs the editor's FFmpeg-style commands ("-i in [-i in2] -filter_complex graph out") off the main thread and tells
// its callback on the main thread. No FFmpeg is in the build (none that runs on the JVM is served), so the command is
// carried out in plain Java on decoded 16-bit PCM (PcmAudio); the output is a 16-bit PCM WAV file, written under the
// asked name with a .wav extension, and that path is what the callback gets. The filters understood are the ones the
// app's commands use: atrim, concat (cut a range out), volume, amix (background music under the voice), aecho,
// asetrate, aresample (effects). Any other filter ends in onError.
public class MusicDownloadHelper {

    public static final int ERROR_UNSUPPORTED = 1;
    public static final int ERROR_FAILED = 2;

    public final MusicDownloadCallback callback;
    public volatile boolean cancelled;

    public MusicDownloadHelper(MusicDownloadCallback callback) {
        this.callback = callback;
    }

    public void execute(String[] args, String outputPath) {
        cancelled = false;
        TaskExecutor.getInstance().diskIO.execute(() -> run(args, outputPath));
    }

    public void runFfmpeg(String[] args, String outputPath) {
        execute(args, outputPath);
    }

    public void cancel() {
        cancelled = true;
    }

    // the output is written as WAV next to the asked path, under a .wav name; the callback gets that path
    public final void run(String[] args, String askedPath) {
        final String outputPath = toWavPath(askedPath);
        int errorCode = 0;
        try {
            process(args, outputPath);
        } catch (UnsupportedOperationException e) {
            errorCode = ERROR_UNSUPPORTED;
        } catch (Exception e) {
            errorCode = ERROR_FAILED;
        }
        final int code = errorCode;
        if (cancelled || code != 0) {
            new File(PcmAudio.toFilePath(outputPath)).delete();
        }
        TaskExecutor.getInstance().mainThread.execute(() -> {
            if (callback == null) return;
            if (cancelled) {
                callback.onCancelled();
            } else if (code != 0) {
                callback.onError(code, outputPath);
            } else {
                callback.onDownloaded(outputPath);
            }
        });
    }

    public static String toWavPath(String path) {
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return (dot > slash ? path.substring(0, dot) : path) + ".wav";
    }

    // carries the command out on the calling thread, writing the WAV file at outputPath
    public void process(String[] args, String outputPath) throws IOException {
        List<String> inputs = new ArrayList<>();
        String graph = null;
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if ("-i".equals(arg) && i + 1 < args.length) {
                inputs.add(args[++i]);
            } else if (("-filter_complex".equals(arg) || "-af".equals(arg) || "-filter:a".equals(arg)) && i + 1 < args.length) {
                graph = args[++i];
            } else if ("-y".equals(arg) || "-n".equals(arg)) {
                // no value
            } else if (arg.startsWith("-") && i + 1 < args.length) {
                i++; // an option with a value that does not change the sound (-fflags +genpts ...)
            }
        }
        if (inputs.isEmpty()) throw new IOException("No input");
        Map<String, PcmAudio> streams = new HashMap<>();
        for (int i = 0; i < inputs.size(); i++) {
            PcmAudio audio = PcmAudio.read(inputs.get(i));
            streams.put(String.valueOf(i), audio);
            streams.put(i + ":a", audio);
            checkCancelled();
        }
        PcmAudio result = streams.get("0");
        if (graph != null && !graph.trim().isEmpty()) {
            result = runGraph(graph, streams);
        }
        checkCancelled();
        result.writeWav(outputPath);
    }

    private void checkCancelled() throws IOException {
        if (cancelled) throw new IOException("cancelled");
    }

    // "[0]atrim=end=5:start=0[a];[0]atrim=start=9[b];[a][b]concat=n=2:v=0:a=1"
    public PcmAudio runGraph(String graph, Map<String, PcmAudio> streams) throws IOException {
        PcmAudio last = null;
        for (String chain : graph.split(";")) {
            chain = chain.trim();
            if (chain.isEmpty()) continue;
            List<String> inLabels = new ArrayList<>();
            while (chain.startsWith("[")) {
                int close = chain.indexOf(']');
                inLabels.add(chain.substring(1, close));
                chain = chain.substring(close + 1).trim();
            }
            List<String> outLabels = new ArrayList<>();
            while (chain.endsWith("]")) {
                int open = chain.lastIndexOf('[');
                outLabels.add(0, chain.substring(open + 1, chain.length() - 1));
                chain = chain.substring(0, open).trim();
            }
            List<PcmAudio> current = new ArrayList<>();
            for (String label : inLabels) {
                PcmAudio stream = streams.get(label);
                if (stream == null) throw new IOException("Unknown stream [" + label + "]");
                current.add(stream);
            }
            if (current.isEmpty()) current.add(last != null ? last : streams.get("0"));
            for (String filter : chain.split(",")) {
                PcmAudio out = applyFilter(filter.trim(), current);
                current = new ArrayList<>();
                current.add(out);
                checkCancelled();
            }
            last = current.get(0);
            for (String label : outLabels) {
                streams.put(label, last);
            }
        }
        return last;
    }

    public PcmAudio applyFilter(String filter, List<PcmAudio> inputs) throws IOException {
        int eq = filter.indexOf('=');
        String name = (eq < 0 ? filter : filter.substring(0, eq)).trim().toLowerCase(Locale.ROOT);
        List<String> positional = new ArrayList<>();
        Map<String, String> named = new HashMap<>();
        if (eq >= 0) {
            for (String part : filter.substring(eq + 1).split(":")) {
                int partEq = part.indexOf('=');
                if (partEq < 0) positional.add(part.trim());
                else named.put(part.substring(0, partEq).trim(), part.substring(partEq + 1).trim());
            }
        }
        PcmAudio input = inputs.get(0);
        switch (name) {
            case "atrim": {
                double start = number(option(named, positional, "start", 0, "0"));
                String end = option(named, positional, "end", 1, null);
                String duration = named.get("duration");
                double endSeconds = end != null ? number(end) : duration != null ? start + number(duration) : -1;
                return input.slice(start, endSeconds);
            }
            case "concat":
                return PcmAudio.concat(new ArrayList<>(inputs));
            case "volume":
                return input.scaled(gain(option(named, positional, "volume", 0, "1")));
            case "amix":
                return mix(inputs, option(named, positional, "duration", 1, "longest"),
                        named.get("weights"), !"0".equals(named.get("normalize")));
            case "aecho":
                return echo(input, number(option(named, positional, "in_gain", 0, "0.6")),
                        number(option(named, positional, "out_gain", 1, "0.3")),
                        option(named, positional, "delays", 2, "1000"),
                        option(named, positional, "decays", 3, "0.5"));
            case "asetrate": {
                PcmAudio relabelled = new PcmAudio((int) number(option(named, positional, "sample_rate", 0, "44100")), input.channels, input.samples);
                relabelled.fileType = input.fileType;
                return relabelled;
            }
            case "aresample":
                return input.convertTo((int) number(option(named, positional, "osr", 0, String.valueOf(input.sampleRate))), input.channels);
            case "anull":
                return input;
            default:
                throw new UnsupportedOperationException("Filter not supported without FFmpeg: " + name);
        }
    }

    // sums the inputs (converted to the first one's rate and channels) with their weights
    public PcmAudio mix(List<PcmAudio> inputs, String duration, String weights, boolean normalize) {
        PcmAudio first = inputs.get(0);
        List<PcmAudio> converted = new ArrayList<>();
        int frames = 0;
        for (int i = 0; i < inputs.size(); i++) {
            PcmAudio audio = inputs.get(i).convertTo(first.sampleRate, first.channels);
            converted.add(audio);
            if (i == 0 || "longest".equals(duration)) frames = Math.max(frames, audio.frameCount());
            else if ("shortest".equals(duration)) frames = Math.min(frames, audio.frameCount());
        }
        if ("first".equals(duration)) frames = first.frameCount();
        double[] weight = new double[converted.size()];
        String[] given = weights != null ? weights.trim().split("[ |]+") : new String[0];
        double sum = 0;
        for (int i = 0; i < weight.length; i++) {
            weight[i] = i < given.length ? number(given[i]) : 1;
            sum += weight[i];
        }
        short[] out = new short[frames * first.channels];
        for (int s = 0; s < out.length; s++) {
            double value = 0;
            for (int i = 0; i < converted.size(); i++) {
                short[] samples = converted.get(i).samples;
                if (s < samples.length) value += samples[s] * weight[i];
            }
            out[s] = PcmAudio.clip(normalize && sum > 0 ? value / sum : value);
        }
        return first.copyOf(out);
    }

    // adds delayed, decayed copies of the sound
    public PcmAudio echo(PcmAudio input, double inGain, double outGain, String delays, String decays) {
        String[] delayList = delays.split("\\|");
        String[] decayList = decays.split("\\|");
        short[] out = new short[input.samples.length];
        for (int s = 0; s < out.length; s++) {
            double value = input.samples[s] * inGain;
            for (int d = 0; d < delayList.length; d++) {
                int offset = (int) (number(delayList[d]) / 1000.0 * input.sampleRate) * input.channels;
                double decay = number(decayList[Math.min(d, decayList.length - 1)]);
                if (offset > 0 && s - offset >= 0) value += input.samples[s - offset] * inGain * decay;
            }
            out[s] = PcmAudio.clip(value * outGain);
        }
        return input.copyOf(out);
    }

    private static String option(Map<String, String> named, List<String> positional, String key, int index, String fallback) {
        if (named.containsKey(key)) return named.get(key);
        if (index < positional.size()) return positional.get(index);
        return fallback;
    }

    private static double gain(String value) {
        String v = value.trim().toLowerCase(Locale.ROOT);
        if (v.endsWith("db")) return Math.pow(10, number(v.substring(0, v.length() - 2)) / 20.0);
        return number(v);
    }

    // a number, or a product of numbers ("44100*1.25")
    private static double number(String value) {
        double result = 1;
        for (String factor : value.trim().split("\\*")) {
            result *= Double.parseDouble(factor.trim());
        }
        return result;
    }
}
