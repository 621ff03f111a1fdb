// Stand-in for Agora RTM (io.agora.rtm) RtmMessage: a message carrying raw bytes.
package io.agora.rtm;

public class RtmMessage {
    private byte[] rawMessage = new byte[0];

    public byte[] getRawMessage() {
        return rawMessage;
    }

    public void setRawMessage(byte[] rawMessage) {
        this.rawMessage = rawMessage;
    }
}
