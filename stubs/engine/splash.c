/*
 * Stand-in for the game's native engine library: the natives of the start-up overlay and device services
 * (SplashOverlay, marshalSym, paEquaLifetime). Each reports its call with its arguments through
 * android.util.Log (tag "engine") and returns an empty value.
 */
#include <jni.h>
#include <stdio.h>

static void splash_log(JNIEnv *env, const char *line) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    if (log == NULL) {
        (*env)->ExceptionClear(env);
        return;
    }
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    jstring tag = (*env)->NewStringUTF(env, "engine");
    jstring msg = (*env)->NewStringUTF(env, line);
    (*env)->CallStaticIntMethod(env, log, i, tag, msg);
    (*env)->DeleteLocalRef(env, msg);
    (*env)->DeleteLocalRef(env, tag);
    (*env)->DeleteLocalRef(env, log);
}

/* The characters of a Java string ("null" for null); release with splash_release. */
static const char *splash_chars(JNIEnv *env, jstring s) {
    return s == NULL ? "null" : (*env)->GetStringUTFChars(env, s, NULL);
}

static void splash_release(JNIEnv *env, jstring s, const char *c) {
    if (s != NULL) (*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT void JNICALL Java_melmeLor_beneFile_iteratorForm_SplashOverlay_coDebugger(JNIEnv *env, jclass cls, jstring message) {
    char line[1024];
    const char *m = splash_chars(env, message);
    snprintf(line, sizeof line, "SplashOverlay.coDebugger(%s)", m);
    splash_release(env, message, m);
    splash_log(env, line);
}

JNIEXPORT void JNICALL Java_melmeLor_beneFile_iteratorForm_SplashOverlay_deviceGuiCompiler(JNIEnv *env, jclass cls, jstring id, jstring msg, jint type) {
    char line[1024];
    const char *a = splash_chars(env, id), *b = splash_chars(env, msg);
    snprintf(line, sizeof line, "SplashOverlay.deviceGuiCompiler(%s, %s, %d)", a, b, (int) type);
    splash_release(env, id, a);
    splash_release(env, msg, b);
    splash_log(env, line);
}

JNIEXPORT jstring JNICALL Java_melmeLor_beneFile_iteratorForm_SplashOverlay_heaSemantics(JNIEnv *env, jclass cls, jstring key) {
    char line[1024];
    const char *k = splash_chars(env, key);
    snprintf(line, sizeof line, "SplashOverlay.heaSemantics(%s)", k);
    splash_release(env, key, k);
    splash_log(env, line);
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jbyteArray JNICALL Java_melmeLor_beneFile_iteratorForm_SplashOverlay_incrementBrac(JNIEnv *env, jclass cls, jstring name) {
    char line[1024];
    const char *n = splash_chars(env, name);
    snprintf(line, sizeof line, "SplashOverlay.incrementBrac(%s)", n);
    splash_release(env, name, n);
    splash_log(env, line);
    return NULL;
}

JNIEXPORT void JNICALL Java_melmeLor_beneFile_iteratorForm_SplashOverlay_mouseSol(JNIEnv *env, jclass cls, jstring funcName, jstring jsonParams) {
    char line[1024];
    const char *a = splash_chars(env, funcName), *b = splash_chars(env, jsonParams);
    snprintf(line, sizeof line, "SplashOverlay.mouseSol(%s, %s)", a, b);
    splash_release(env, funcName, a);
    splash_release(env, jsonParams, b);
    splash_log(env, line);
}

JNIEXPORT void JNICALL Java_melmeLor_beneFile_iteratorForm_SplashOverlay_radiForwardExpression(JNIEnv *env, jclass cls, jstring id, jstring msg, jboolean menu, jstring arg) {
    char line[1024];
    const char *a = splash_chars(env, id), *b = splash_chars(env, msg), *c = splash_chars(env, arg);
    snprintf(line, sizeof line, "SplashOverlay.radiForwardExpression(%s, %s, %s, %s)", a, b, menu ? "true" : "false", c);
    splash_release(env, id, a);
    splash_release(env, msg, b);
    splash_release(env, arg, c);
    splash_log(env, line);
}

JNIEXPORT void JNICALL Java_melmeLor_beneFile_iteratorForm_SplashOverlay_strSmartHash(JNIEnv *env, jclass cls, jstring hashType, jint version) {
    char line[1024];
    const char *h = splash_chars(env, hashType);
    snprintf(line, sizeof line, "SplashOverlay.strSmartHash(%s, %d)", h, (int) version);
    splash_release(env, hashType, h);
    splash_log(env, line);
}

JNIEXPORT void JNICALL Java_melmeLor_beneFile_iteratorForm_marshalSym_desiArraySpe(JNIEnv *env, jclass cls, jint index, jint result) {
    char line[128];
    snprintf(line, sizeof line, "marshalSym.desiArraySpe(%d, %d)", (int) index, (int) result);
    splash_log(env, line);
}

JNIEXPORT void JNICALL Java_melmeLor_beneFile_iteratorForm_comPaAr_paEquaLifetime_inEn(JNIEnv *env, jclass cls, jstring path) {
    char line[1024];
    const char *p = splash_chars(env, path);
    snprintf(line, sizeof line, "paEquaLifetime.inEn(%s)", p);
    splash_release(env, path, p);
    splash_log(env, line);
}
