/*
 * Loads a native library and exposes static native methods to start and stop a call, read call
 * state and send audio or video bytes. Two static forwarding methods pass connection-state events
 * and PCM audio to listener objects held in static fields. Those fields must be assigned before
 * events arrive.
 */
package com.zenritia.portablertc;

public class PortableRTC {

    static {
        // Runs once at class initialization, so the library is loaded before any native method
        // runs; if it cannot be found, UnsatisfiedLinkError is thrown and the class fails to
        // initialize.
        System.loadLibrary("portablertc");
    }

    public interface NotifyListener {
        void notifyCallback(int callId, int state);
    }

    public interface AudioListener {
        void audioCallback(int callId, int userId, int bytesPerSample, int samplerate, byte[] pcm, int len);
    }

    /**
     * Shared by every call id, since there is one static listener per event type.
     */
    public static NotifyListener notifyListener;
    public static AudioListener audioListener;

    /**
     * Values passed as the state argument of notifyCallback.
     */
    public static final int PEER_CONNECTION_CLOSED = 0;
    public static final int PEER_CONNECTION_NEW = 1;
    public static final int PEER_CONNECTION_CHECKING = 2;
    public static final int PEER_CONNECTION_CONNECTED = 3;
    public static final int PEER_CONNECTION_COMPLETED = 4;
    public static final int PEER_CONNECTION_FAILED = 5;
    public static final int PEER_CONNECTION_DISCONNECTED = 6;

    public native static int start(int callType,
                                   String serverHost, int serverPort, int isVideoCall,
                                   String token, int userId, String roomId, String userName, String password,
                                   String sessionId, int channelNum, int channelId, String secretKey, String ext);

    public native static void stop();

    public native static int getCallState(int callID);

    public native static void setNotifyCallback();

    public native static void setAudioCallback();

    public native static void sendAudioData(int callId, byte[] data, int size);

    public native static void sendVideoData(int callId, byte[] data, int size);

    // state is one of PEER_CONNECTION_*
    public static void notifyCallback(final int callId, final int state) {
        // A null notifyListener throws NullPointerException here.
        notifyListener.notifyCallback(callId, state);
    }

    public static void audioCallback(final int callId,
                                     final int userId,
                                     final int bytesPerSample,
                                     final int samplerate,
                                     final byte[] pcm,
                                     final int len) {
        // Arguments are passed unchanged; a null audioListener throws NullPointerException.
        audioListener.audioCallback(callId, userId, bytesPerSample, samplerate, pcm, len);
    }
}
