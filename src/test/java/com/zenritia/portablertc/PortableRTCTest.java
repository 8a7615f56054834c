/*
 * Runs a PortableRTC call from main, records each listener callback as a string and throws
 * AssertionError unless the recorded sequence matches exactly.
 */
package com.zenritia.portablertc;

public class PortableRTCTest {
    public static void main(String[] args) {
        var got = new java.util.ArrayList<String>();
        PortableRTC.notifyListener = (callId, state) -> got.add(callId + ":" + state);
        PortableRTC.audioListener = (callId, userId, bytesPerSample, samplerate, pcm, len) ->
                got.add(userId + new String(pcm, 0, len));
        PortableRTC.setNotifyCallback();
        PortableRTC.setAudioCallback();
        int id = PortableRTC.start(0, "", 0, 1, "", 7, "", "", "", "", 1, 0, "", "");
        PortableRTC.sendAudioData(id, "hello".getBytes(), 3);
        PortableRTC.sendAudioData(id, "hi".getBytes(), 5);
        PortableRTC.sendVideoData(id, new byte[4], 4);
        got.add("state" + PortableRTC.getCallState(id));
        PortableRTC.stop();
        // Only the first send should reach the audio listener, cut to 3 bytes ("7hel"); sending
        // the 2-byte "hi" with length 5 should add nothing.
        if (!got.toString().equals("[1:1, 1:2, 1:3, 7hel, state3, 1:0]")) {
            throw new AssertionError(got);
        }
    }
}
