// Stand-in for Agora RTC 3.4 (io.agora.rtc) RtcEngine. The served SDK needs its native Android libraries
// (libagora-rtc-sdk.so and others, built for Android's libc), which cannot load on a desktop JVM or under
// Robolectric, so this plain engine replaces it, with no microphone or network. Each create makes an engine (the
// apps a test runs share one process); engines of the process that join the same channel see each other
// (onUserJoined, onUserOffline with their uids), as the service tells a call's members.
// join / leave / role changes call the handler back on the engine's own thread as the SDK does; volume
// indication reports the local user (silent) every interval while in the channel; audio recording writes an
// AAC (ADTS) file of silence lasting as long as the recording. Return codes: 0 ok, -2 invalid argument,
// -17 join rejected (already in a channel).
package io.agora.rtc;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class RtcEngine {
    private static final List<RtcEngine> engines = new ArrayList<>();
    // who is in which channel (its lock is taken after an engine's, never before)
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();

    private final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "RtcEngine");
        t.setDaemon(true);
        return t;
    });
    private volatile IRtcEngineEventHandler handler;
    private int channelProfile;
    private int clientRole = 2;
    private boolean videoEnabled = true;
    private int playbackVolume = 100;
    private int recordingVolume = 100;
    private int volumeInterval;
    private ScheduledFuture<?> volumeTask;
    private String channel;
    private int uid;
    private long joinedAt;
    private String recordingPath;
    private int recordingSampleRate;
    private long recordingStartedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null) throw new IllegalArgumentException("appId is required");
        RtcEngine engine = new RtcEngine(handler);
        engines.add(engine);
        return engine;
    }

    /** Leaves the channel without callbacks and frees the process's engines. */
    public static synchronized void destroy() {
        for (RtcEngine engine : engines) {
            synchronized (engine) {
                engine.stopRecording();
                engine.stopVolumeIndication();
                engine.channel = null;
            }
            engine.thread.shutdownNow();
        }
        engines.clear();
        synchronized (channels) {
            channels.clear();
        }
    }

    /** 0 communication, 1 live broadcasting, 2 game. */
    public synchronized int setChannelProfile(int profile) {
        if (profile < 0 || profile > 2) return -2;
        channelProfile = profile;
        return 0;
    }

    /** 1 broadcaster, 2 audience; in a channel, a change calls onClientRoleChanged. */
    public synchronized int setClientRole(int role) {
        if (role != 1 && role != 2) return -2;
        final int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) post(h -> h.onClientRoleChanged(old, role));
        return 0;
    }

    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty() || channelName.length() > 64) return -2;
        if (channel != null) return -17;
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = System.currentTimeMillis();
        final String joined = channel;
        final int joinedUid = uid;
        post(h -> h.onJoinChannelSuccess(joined, joinedUid, (int) (System.currentTimeMillis() - joinedAt)));
        synchronized (channels) {
            List<RtcEngine> members = channels.computeIfAbsent(joined, k -> new ArrayList<>());
            for (RtcEngine other : members) {
                final int otherUid = other.uid;
                other.post(h -> h.onUserJoined(joinedUid, 0));
                post(h -> h.onUserJoined(otherUid, 0));
            }
            members.add(this);
        }
        startVolumeIndication();
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        stopRecording();
        stopVolumeIndication();
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        final int left = uid;
        synchronized (channels) {
            List<RtcEngine> members = channels.get(channel);
            stats.users = members.size();
            members.remove(this);
            // 0: the user quit
            for (RtcEngine other : members) other.post(h -> h.onUserOffline(left, 0));
        }
        channel = null;
        post(h -> h.onLeaveChannel(stats));
        return 0;
    }

    public synchronized int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    /** interval in ms (<= 0 turns the reports off); smooth and reportVad are accepted as given. */
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        stopVolumeIndication();
        volumeInterval = interval > 0 ? Math.max(interval, 10) : 0;
        if (channel != null) startVolumeIndication();
        return 0;
    }

    /** 0 to 400, 100 is the original volume. */
    public synchronized int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return -2;
        playbackVolume = volume;
        return 0;
    }

    /** 0 to 400, 100 is the original volume. */
    public synchronized int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return -2;
        recordingVolume = volume;
        return 0;
    }

    /** Records the channel's audio to filePath (AAC); the file is complete after stopAudioRecording. */
    public synchronized int startAudioRecording(String filePath, int sampleRate, int quality) {
        if (filePath == null || sampleIndex(sampleRate) < 0 || quality < 0 || quality > 3) return -2;
        stopRecording();
        try {
            new FileOutputStream(filePath).close();
        } catch (IOException e) {
            return -2;
        }
        recordingPath = filePath;
        recordingSampleRate = sampleRate;
        recordingStartedAt = System.currentTimeMillis();
        return 0;
    }

    public synchronized int stopAudioRecording() {
        stopRecording();
        return 0;
    }

    private void post(final Callback callback) {
        try {
            thread.execute(() -> {
                IRtcEngineEventHandler h = handler;
                if (h != null) callback.call(h);
            });
        } catch (java.util.concurrent.RejectedExecutionException ignored) {
            // engine destroyed: no more callbacks
        }
    }

    private interface Callback {
        void call(IRtcEngineEventHandler handler);
    }

    private void startVolumeIndication() {
        if (volumeInterval <= 0 || channel == null) return;
        final String channelId = channel;
        volumeTask = thread.scheduleAtFixedRate(() -> {
            IRtcEngineEventHandler h = handler;
            if (h == null) return;
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            local.uid = 0;
            local.volume = 0;
            local.vad = 0;
            local.channelId = channelId;
            h.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, 0);
        }, volumeInterval, volumeInterval, TimeUnit.MILLISECONDS);
    }

    private void stopVolumeIndication() {
        if (volumeTask != null) volumeTask.cancel(false);
        volumeTask = null;
    }

    /** Writes the recording: one silent AAC-LC mono frame (1024 samples) per frame time elapsed. */
    private void stopRecording() {
        if (recordingPath == null) return;
        String path = recordingPath;
        recordingPath = null;
        long frames = (System.currentTimeMillis() - recordingStartedAt) * recordingSampleRate / 1000 / 1024;
        int frameLength = 7 + 4;
        byte[] frame = {
                (byte) 0xFF, (byte) 0xF1,
                (byte) (0x40 | (sampleIndex(recordingSampleRate) << 2)),
                (byte) (0x40 | (frameLength >> 11)),
                (byte) ((frameLength >> 3) & 0xFF),
                (byte) (((frameLength & 7) << 5) | 0x1F),
                (byte) 0xFC,
                0x01, 0x40, 0x20, 0x07};
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(new File(path)))) {
            for (long i = 0; i < frames; i++) out.write(frame);
        } catch (IOException ignored) {
            // the recording is lost, as when the device's storage fails
        }
    }

    private static int sampleIndex(int sampleRate) {
        switch (sampleRate) {
            case 16000:
                return 8;
            case 32000:
                return 5;
            case 44100:
                return 4;
            case 48000:
                return 3;
            default:
                return -1;
        }
    }
}
