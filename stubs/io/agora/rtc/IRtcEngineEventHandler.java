// Stand-in for Agora RTC 3.4 (io.agora.rtc) IRtcEngineEventHandler: the engine's callbacks the app overrides,
// with the RtcStats and AudioVolumeInfo they carry. Every callback does nothing unless overridden.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
        /** Users in the channel, this one included. */
        public int users;
    }

    public static class AudioVolumeInfo {
        /** 0 for the local user. */
        public int uid;
        /** 0 to 255. */
        public int volume;
        /** 1 when the local user's voice is detected. */
        public int vad;
        public String channelId;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }
}
