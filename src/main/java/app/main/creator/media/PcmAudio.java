package app.main.creator.media;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

// Decoded audio: interleaved 16-bit samples with their rate and channel count. A WAV file is read in plain Java; any
// other format (the recorder's .m4a, a picked .mp3) goes through the platform's MediaExtractor/MediaCodec decoder.
// Written back as a 16-bit PCM WAV file.
public class PcmAudio {

    public final int sampleRate;
    public final int channels;
    public final short[] samples;
    public String fileType = "WAV";
    public int bitrateKbps;

    public PcmAudio(int sampleRate, int channels, short[] samples) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.samples = samples;
        this.bitrateKbps = sampleRate * channels * 16 / 1000;
    }

    public int frameCount() {
        return samples.length / channels;
    }

    public double durationSeconds() {
        return frameCount() / (double) sampleRate;
    }

    public static String toFilePath(String path) {
        if (path != null && path.startsWith("file://")) {
            return path.substring("file://".length());
        }
        return path;
    }

    public static PcmAudio read(String path) throws IOException {
        File file = new File(toFilePath(path));
        byte[] head = new byte[12];
        int read = 0;
        try (InputStream in = new FileInputStream(file)) {
            while (read < 12) {
                int n = in.read(head, read, 12 - read);
                if (n < 0) break;
                read += n;
            }
        }
        if (read == 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'A' && head[10] == 'V' && head[11] == 'E') {
            return readWav(file);
        }
        return decodeWithPlatform(file.getAbsolutePath());
    }

    public static PcmAudio readWav(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) break;
                off += n;
            }
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        buffer.position(12);
        int format = 0, channels = 0, rate = 0, bits = 0;
        while (buffer.remaining() >= 8) {
            int id = buffer.getInt();
            int size = buffer.getInt();
            int start = buffer.position();
            if (id == 0x20746d66) { // "fmt "
                format = buffer.getShort() & 0xffff;
                channels = buffer.getShort();
                rate = buffer.getInt();
                buffer.getInt();
                buffer.getShort();
                bits = buffer.getShort();
                if (format == 0xfffe && size >= 26) { // WAVE_FORMAT_EXTENSIBLE: the sub-format names PCM or float
                    buffer.position(start + 24);
                    format = buffer.getShort() & 0xffff;
                }
            } else if (id == 0x61746164) { // "data"
                if (channels <= 0 || rate <= 0) throw new IOException("WAV data before its format");
                int length = Math.min(size < 0 ? buffer.remaining() : size, buffer.remaining());
                return new PcmAudio(rate, channels, toShorts(buffer, length, format, bits));
            }
            int next = start + size + (size & 1);
            if (size < 0 || next > buffer.limit()) break;
            buffer.position(next);
        }
        throw new IOException("Not a PCM WAV file: " + file);
    }

    private static short[] toShorts(ByteBuffer buffer, int length, int format, int bits) throws IOException {
        int bytesPerSample = bits / 8;
        if (bytesPerSample <= 0) throw new IOException("Unsupported WAV sample size " + bits);
        short[] out = new short[length / bytesPerSample];
        for (int i = 0; i < out.length; i++) {
            if (format == 3 && bits == 32) {
                out[i] = clip(buffer.getFloat() * 32767.0);
            } else if (format == 1 && bits == 16) {
                out[i] = buffer.getShort();
            } else if (format == 1 && bits == 8) {
                out[i] = (short) (((buffer.get() & 0xff) - 128) << 8);
            } else if (format == 1 && bits == 24) {
                buffer.get();
                out[i] = buffer.getShort();
            } else if (format == 1 && bits == 32) {
                out[i] = (short) (buffer.getInt() >> 16);
            } else {
                throw new IOException("Unsupported WAV encoding " + format + "/" + bits);
            }
        }
        return out;
    }

    // decodes a compressed file with the platform codecs into 16-bit PCM
    public static PcmAudio decodeWithPlatform(String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(path);
            MediaFormat format = null;
            String mime = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat trackFormat = extractor.getTrackFormat(i);
                String trackMime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (trackMime != null && trackMime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = trackFormat;
                    mime = trackMime;
                    break;
                }
            }
            if (format == null) throw new IOException("No audio track in " + path);
            int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            int bitrate = format.containsKey(MediaFormat.KEY_BIT_RATE) ? format.getInteger(MediaFormat.KEY_BIT_RATE) / 1000 : 0;
            codec = MediaCodec.createDecoderByType(mime);
            codec.configure(format, null, null, 0);
            codec.start();
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            int idleRounds = 0;
            while (idleRounds < 200) {
                if (!inputDone) {
                    int inIndex = codec.dequeueInputBuffer(10000);
                    if (inIndex >= 0) {
                        ByteBuffer inBuffer = codec.getInputBuffer(inIndex);
                        int size = extractor.readSampleData(inBuffer, 0);
                        if (size < 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, 10000);
                if (outIndex >= 0) {
                    idleRounds = 0;
                    ByteBuffer outBuffer = codec.getOutputBuffer(outIndex);
                    byte[] chunk = new byte[info.size];
                    outBuffer.position(info.offset);
                    outBuffer.get(chunk);
                    pcm.write(chunk);
                    codec.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
                } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat outFormat = codec.getOutputFormat();
                    rate = outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channels = outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                } else if (inputDone) {
                    idleRounds++;
                }
            }
            byte[] bytes = pcm.toByteArray();
            short[] samples = new short[bytes.length / 2];
            ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).asShortBuffer().get(samples);
            PcmAudio audio = new PcmAudio(rate, Math.max(channels, 1), samples);
            audio.fileType = mime.substring("audio/".length()).toUpperCase();
            audio.bitrateKbps = bitrate;
            return audio;
        } catch (RuntimeException e) {
            throw new IOException("Cannot decode " + path, e);
        } finally {
            if (codec != null) {
                try {
                    codec.stop();
                } catch (RuntimeException ignored) {
                }
                codec.release();
            }
            extractor.release();
        }
    }

    public void writeWav(String path) throws IOException {
        File file = new File(toFilePath(path));
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        int dataLength = samples.length * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put(new byte[]{'R', 'I', 'F', 'F'}).putInt(36 + dataLength).put(new byte[]{'W', 'A', 'V', 'E'});
        header.put(new byte[]{'f', 'm', 't', ' '}).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        header.put(new byte[]{'d', 'a', 't', 'a'}).putInt(dataLength);
        ByteBuffer data = ByteBuffer.allocate(dataLength).order(ByteOrder.LITTLE_ENDIAN);
        data.asShortBuffer().put(samples);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(data.array());
        }
    }

    // the frames from startSeconds to endSeconds (a negative end means to the end)
    public PcmAudio slice(double startSeconds, double endSeconds) {
        int from = (int) Math.max(0, Math.min(frameCount(), Math.round(startSeconds * sampleRate)));
        int to = endSeconds < 0 ? frameCount() : (int) Math.max(from, Math.min(frameCount(), Math.round(endSeconds * sampleRate)));
        short[] out = new short[(to - from) * channels];
        System.arraycopy(samples, from * channels, out, 0, out.length);
        return copyOf(out);
    }

    public static PcmAudio concat(List<PcmAudio> parts) {
        PcmAudio first = parts.get(0);
        int total = 0;
        for (int i = 0; i < parts.size(); i++) {
            parts.set(i, parts.get(i).convertTo(first.sampleRate, first.channels));
            total += parts.get(i).samples.length;
        }
        short[] out = new short[total];
        int offset = 0;
        for (PcmAudio part : parts) {
            System.arraycopy(part.samples, 0, out, offset, part.samples.length);
            offset += part.samples.length;
        }
        return first.copyOf(out);
    }

    // the same sound at another rate and channel count (linear interpolation, channels averaged or repeated)
    public PcmAudio convertTo(int rate, int channelCount) {
        if (rate == sampleRate && channelCount == channels) return this;
        int frames = frameCount();
        int outFrames = (int) ((long) frames * rate / sampleRate);
        short[] out = new short[outFrames * channelCount];
        for (int f = 0; f < outFrames; f++) {
            double position = (double) f * sampleRate / rate;
            int index = (int) position;
            double fraction = position - index;
            int nextIndex = Math.min(index + 1, frames - 1);
            for (int c = 0; c < channelCount; c++) {
                double value;
                if (channelCount == channels) {
                    value = sampleAt(index, c) * (1 - fraction) + sampleAt(nextIndex, c) * fraction;
                } else if (channelCount < channels) {
                    double sum = 0, sumNext = 0;
                    for (int k = 0; k < channels; k++) {
                        sum += sampleAt(index, k);
                        sumNext += sampleAt(nextIndex, k);
                    }
                    value = (sum * (1 - fraction) + sumNext * fraction) / channels;
                } else {
                    int source = Math.min(c, channels - 1);
                    value = sampleAt(index, source) * (1 - fraction) + sampleAt(nextIndex, source) * fraction;
                }
                out[f * channelCount + c] = clip(value);
            }
        }
        PcmAudio converted = new PcmAudio(rate, channelCount, out);
        converted.fileType = fileType;
        return converted;
    }

    public PcmAudio scaled(double gain) {
        short[] out = new short[samples.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = clip(samples[i] * gain);
        }
        return copyOf(out);
    }

    public int sampleAt(int frame, int channel) {
        return samples[frame * channels + channel];
    }

    public PcmAudio copyOf(short[] newSamples) {
        PcmAudio copy = new PcmAudio(sampleRate, channels, newSamples);
        copy.fileType = fileType;
        return copy;
    }

    public static short clip(double value) {
        if (value > Short.MAX_VALUE) return Short.MAX_VALUE;
        if (value < Short.MIN_VALUE) return Short.MIN_VALUE;
        return (short) Math.round(value);
    }
}
