/* Stand-in for the native call engine, which can't be had; see README.md. */
#include <jni.h>
#define F(name) JNIEXPORT JNICALL Java_com_zenritia_portablertc_PortableRTC_##name

static jmethodID notify, audio;
static int call, state, user;

static void tell(JNIEnv *env, jclass c, int s) {
    state = s;
    if (notify) (*env)->CallStaticVoidMethod(env, c, notify, call, s);
}

void F(setNotifyCallback)(JNIEnv *env, jclass c) {
    notify = (*env)->GetStaticMethodID(env, c, "notifyCallback", "(II)V");
}

void F(setAudioCallback)(JNIEnv *env, jclass c) {
    audio = (*env)->GetStaticMethodID(env, c, "audioCallback", "(IIII[BI)V");
}

jint F(start)(JNIEnv *env, jclass c, jint, jstring, jint, jint, jstring, jint userId,
              jstring, jstring, jstring, jstring, jint, jint, jstring, jstring) {
    call++;
    user = userId;
    for (int s = 1; s <= 3; s++) tell(env, c, s);
    return call;
}

jint F(getCallState)(JNIEnv *, jclass, jint id) {
    return id == call ? state : 0;
}

void F(sendAudioData)(JNIEnv *env, jclass c, jint id, jbyteArray data, jint size) {
    if (audio && id == call && state && size <= (*env)->GetArrayLength(env, data))
        (*env)->CallStaticVoidMethod(env, c, audio, id, user, 2, 16000, data, size);
}

void F(sendVideoData)(JNIEnv *, jclass, jint, jbyteArray, jint) {}

void F(stop)(JNIEnv *env, jclass c) {
    if (state) tell(env, c, 0);
}
