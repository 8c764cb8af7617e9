/*
 * Stand-in for the game's native engine library (libgame.so, not rebuilt here). Each JNI function that
 * the Java code declares as native reports its call and arguments through android.util.Log (tag
 * "engine", e.g. "radCheck.fieldDocumentRob(\"\", 3)") and returns an empty value (nothing, 0, false,
 * null). Nothing else happens: there is no game behind it.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>

typedef struct {
    char text[1024];
    size_t len;
} line_t;

static void put(line_t *line, const char *fmt, ...) {
    if (line->len >= sizeof(line->text) - 1) {
        return;
    }
    va_list args;
    va_start(args, fmt);
    int n = vsnprintf(line->text + line->len, sizeof(line->text) - line->len, fmt, args);
    va_end(args);
    if (n > 0) {
        line->len += (size_t) n;
        if (line->len > sizeof(line->text) - 1) {
            line->len = sizeof(line->text) - 1;
        }
    }
}

static void sep(line_t *line) {
    if (line->len > 0 && line->text[line->len - 1] != '(') {
        put(line, ", ");
    }
}

static void arg_str(JNIEnv *env, line_t *line, jstring value) {
    sep(line);
    if (value == NULL) {
        put(line, "null");
        return;
    }
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    put(line, "\"%s\"", chars == NULL ? "" : chars);
    if (chars != NULL) {
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
}

static void arg_int(line_t *line, jlong value) {
    sep(line);
    put(line, "%lld", (long long) value);
}

static void arg_float(line_t *line, jfloat value) {
    sep(line);
    put(line, "%g", (double) value);
}

static void arg_bool(line_t *line, jboolean value) {
    sep(line);
    put(line, value ? "true" : "false");
}

static void arg_array(JNIEnv *env, line_t *line, jarray value) {
    sep(line);
    if (value == NULL) {
        put(line, "null");
    } else {
        put(line, "[%d]", (int) (*env)->GetArrayLength(env, value));
    }
}

/* Hands the finished line to android.util.Log.i("engine", line). */
static void report(JNIEnv *env, line_t *line) {
    put(line, ")");
    jclass log = (*env)->FindClass(env, "android/util/Log");
    if (log == NULL) {
        (*env)->ExceptionClear(env);
        fprintf(stderr, "engine: %s\n", line->text);
        return;
    }
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    if (info == NULL) {
        (*env)->ExceptionClear(env);
        fprintf(stderr, "engine: %s\n", line->text);
        return;
    }
    jstring tag = (*env)->NewStringUTF(env, "engine");
    jstring msg = (*env)->NewStringUTF(env, line->text);
    (*env)->CallStaticIntMethod(env, log, info, tag, msg);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
    }
    (*env)->DeleteLocalRef(env, tag);
    (*env)->DeleteLocalRef(env, msg);
    (*env)->DeleteLocalRef(env, log);
}

#define BEGIN(name) line_t line = {{0}, 0}; put(&line, "%s(", name)
#define S(v) arg_str(env, &line, v)
#define I(v) arg_int(&line, v)
#define F(v) arg_float(&line, v)
#define B(v) arg_bool(&line, v)
#define A(v) arg_array(env, &line, v)
#define END report(env, &line)

/* ---- melmeLor.beneFile.iteratorForm.SplashOverlay ---- */
#define SO(m) Java_melmeLor_beneFile_iteratorForm_SplashOverlay_##m

JNIEXPORT void JNICALL SO(coDebugger)(JNIEnv *env, jclass c, jstring message) {
    BEGIN("SplashOverlay.coDebugger"); S(message); END;
}
JNIEXPORT void JNICALL SO(deviceGuiCompiler)(JNIEnv *env, jclass c, jstring id, jstring msg, jint type) {
    BEGIN("SplashOverlay.deviceGuiCompiler"); S(id); S(msg); I(type); END;
}
JNIEXPORT jstring JNICALL SO(heaSemantics)(JNIEnv *env, jclass c, jstring key) {
    BEGIN("SplashOverlay.heaSemantics"); S(key); END;
    return NULL;
}
JNIEXPORT jbyteArray JNICALL SO(incrementBrac)(JNIEnv *env, jclass c, jstring name) {
    BEGIN("SplashOverlay.incrementBrac"); S(name); END;
    return NULL;
}
JNIEXPORT void JNICALL SO(mouseSol)(JNIEnv *env, jclass c, jstring funcName, jstring jsonParams) {
    BEGIN("SplashOverlay.mouseSol"); S(funcName); S(jsonParams); END;
}
JNIEXPORT void JNICALL SO(radiForwardExpression)(JNIEnv *env, jclass c, jstring id, jstring msg, jboolean menu, jstring arg) {
    BEGIN("SplashOverlay.radiForwardExpression"); S(id); S(msg); B(menu); S(arg); END;
}
JNIEXPORT void JNICALL SO(strSmartHash)(JNIEnv *env, jclass c, jstring hashType, jint version) {
    BEGIN("SplashOverlay.strSmartHash"); S(hashType); I(version); END;
}

/* ---- melmeLor.beneFile.iteratorForm.marshalSym ---- */
JNIEXPORT void JNICALL Java_melmeLor_beneFile_iteratorForm_marshalSym_desiArraySpe(JNIEnv *env, jclass c, jint index, jint result) {
    BEGIN("marshalSym.desiArraySpe"); I(index); I(result); END;
}

/* ---- melmeLor.beneFile.iteratorForm.comPaAr.paEquaLifetime ---- */
JNIEXPORT void JNICALL Java_melmeLor_beneFile_iteratorForm_comPaAr_paEquaLifetime_inEn(JNIEnv *env, jclass c, jstring path) {
    BEGIN("paEquaLifetime.inEn"); S(path); END;
}

/* ---- melmeLor.commandSupportBuild.purchase.portTargetInitialization ---- */
#define PTI(m) Java_melmeLor_commandSupportBuild_purchase_portTargetInitialization_##m

JNIEXPORT void JNICALL PTI(enumeratorsGu)(JNIEnv *env, jclass c, jstring sku, jstring newSkuPrice, jstring productPrice, jstring subscriptionPrice) {
    BEGIN("portTargetInitialization.enumeratorsGu"); S(sku); S(newSkuPrice); S(productPrice); S(subscriptionPrice); END;
}
JNIEXPORT void JNICALL PTI(constantMethodBi)(JNIEnv *env, jclass c, jint resultCode, jstring resultMessage) {
    BEGIN("portTargetInitialization.constantMethodBi"); I(resultCode); S(resultMessage); END;
}
JNIEXPORT void JNICALL PTI(flIn)(JNIEnv *env, jclass c) {
    BEGIN("portTargetInitialization.flIn"); END;
}
JNIEXPORT void JNICALL PTI(fuMacroCharacter)(JNIEnv *env, jclass c) {
    BEGIN("portTargetInitialization.fuMacroCharacter"); END;
}
JNIEXPORT void JNICALL PTI(exceptionMidSemantics)(JNIEnv *env, jclass c, jstring sub, jstring resultCode, jstring resultMessage, jstring currency, jstring price) {
    BEGIN("portTargetInitialization.exceptionMidSemantics"); S(sub); S(resultCode); S(resultMessage); S(currency); S(price); END;
}
JNIEXPORT void JNICALL PTI(naConsCre)(JNIEnv *env, jclass c) {
    BEGIN("portTargetInitialization.naConsCre"); END;
}
JNIEXPORT void JNICALL PTI(paraLock)(JNIEnv *env, jclass c, jint resultCode, jstring resultMessage) {
    BEGIN("portTargetInitialization.paraLock"); I(resultCode); S(resultMessage); END;
}
JNIEXPORT void JNICALL PTI(illinoisInteractsRecordset)(JNIEnv *env, jclass c, jint resultCode, jstring resultMessage) {
    BEGIN("portTargetInitialization.illinoisInteractsRecordset"); I(resultCode); S(resultMessage); END;
}
JNIEXPORT void JNICALL PTI(platformParseDefault)(JNIEnv *env, jclass c, jstring purchaseTime, jstring orderid, jstring token) {
    BEGIN("portTargetInitialization.platformParseDefault"); S(purchaseTime); S(orderid); S(token); END;
}
JNIEXPORT void JNICALL PTI(instantiatedCust)(JNIEnv *env, jclass c, jint requestCode, jstring purchaseToken) {
    BEGIN("portTargetInitialization.instantiatedCust"); I(requestCode); S(purchaseToken); END;
}
JNIEXPORT void JNICALL PTI(bacBuild)(JNIEnv *env, jclass c, jint resultCode, jstring resultMessage) {
    BEGIN("portTargetInitialization.bacBuild"); I(resultCode); S(resultMessage); END;
}
JNIEXPORT void JNICALL PTI(expHandComponent)(JNIEnv *env, jclass c, jint resultCode, jstring resultMessage) {
    BEGIN("portTargetInitialization.expHandComponent"); I(resultCode); S(resultMessage); END;
}

/* ---- melmeLor.commandSupportBuild.magicOrd.BasePopup ---- */
JNIEXPORT jboolean JNICALL Java_melmeLor_commandSupportBuild_magicOrd_BasePopup_U7W_1N8y(JNIEnv *env, jclass c, jboolean ok) {
    BEGIN("BasePopup.U7W_N8y"); B(ok); END;
    return JNI_FALSE;
}
JNIEXPORT void JNICALL Java_melmeLor_commandSupportBuild_magicOrd_BasePopup_VXcovHlgAIJz9vv2(JNIEnv *env, jclass c) {
    BEGIN("BasePopup.VXcovHlgAIJz9vv2"); END;
}

/* ---- elleNix.bacOverflow.inheritanceLoIncrement ---- */
#define EN(cls, m) Java_elleNix_bacOverflow_inheritanceLoIncrement_##cls##_##m

JNIEXPORT void JNICALL EN(radCheck, packageHandlerBusiness)(JNIEnv *env, jclass c, jstring tag, jint event) {
    BEGIN("radCheck.packageHandlerBusiness"); S(tag); I(event); END;
}
JNIEXPORT void JNICALL EN(radCheck, comAssert)(JNIEnv *env, jclass c, jstring tag, jint event, jint digital, jfloat ts, jboolean attached) {
    BEGIN("radCheck.comAssert"); S(tag); I(event); I(digital); F(ts); B(attached); END;
}
JNIEXPORT void JNICALL EN(radCheck, suStDesign)(JNIEnv *env, jclass c, jstring tag, jint digital, jint analog, jboolean dPad, jfloat ts, jboolean hasGamepad) {
    BEGIN("radCheck.suStDesign"); S(tag); I(digital); I(analog); B(dPad); F(ts); B(hasGamepad); END;
}
JNIEXPORT void JNICALL EN(radCheck, fieldDocumentRob)(JNIEnv *env, jclass c, jstring tag, jint value) {
    BEGIN("radCheck.fieldDocumentRob"); S(tag); I(value); END;
}

JNIEXPORT void JNICALL EN(queueItem, hookDemarshalAttribute)(JNIEnv *env, jclass c, jfloat x, jfloat y, jfloat z, jlong timestamp) {
    BEGIN("queueItem.hookDemarshalAttribute"); F(x); F(y); F(z); I(timestamp); END;
}

JNIEXPORT jint JNICALL EN(conceptIterate, ideGenerateRo)(JNIEnv *env, jclass c, jstring text) {
    BEGIN("conceptIterate.ideGenerateRo"); S(text); END;
    return 0;
}

JNIEXPORT jint JNICALL EN(constMo, immutableDispatchDevice)(JNIEnv *env, jclass c, jint value) {
    BEGIN("constMo.immutableDispatchDevice"); I(value); END;
    return 0;
}
JNIEXPORT jint JNICALL EN(constMo, namespaceParDispatch)(JNIEnv *env, jclass c, jstring first, jstring second, jstring third) {
    BEGIN("constMo.namespaceParDispatch"); S(first); S(second); S(third); END;
    return 0;
}
JNIEXPORT jint JNICALL EN(constMo, operationGenBi)(JNIEnv *env, jclass c, jint value) {
    BEGIN("constMo.operationGenBi"); I(value); END;
    return 0;
}
JNIEXPORT jint JNICALL EN(constMo, radiDelegationCache)(JNIEnv *env, jclass c, jint value, jstring first, jstring second) {
    BEGIN("constMo.radiDelegationCache"); I(value); S(first); S(second); END;
    return 0;
}

JNIEXPORT void JNICALL EN(prOptionDatabase, liteImplement)(JNIEnv *env, jclass c, jint code) {
    BEGIN("prOptionDatabase.liteImplement"); I(code); END;
}

JNIEXPORT void JNICALL EN(protocolDynamic, qualifiedOptiProcedure)(JNIEnv *env, jclass c, jstring text) {
    BEGIN("protocolDynamic.qualifiedOptiProcedure"); S(text); END;
}

JNIEXPORT void JNICALL EN(localBestIdentifier, projectImportExce)(JNIEnv *env, jclass c, jint id, jint code) {
    BEGIN("localBestIdentifier.projectImportExce"); I(id); I(code); END;
}

JNIEXPORT void JNICALL EN(ovExport, submitText)(JNIEnv *env, jclass c, jint id, jstring text) {
    BEGIN("ovExport.submitText"); I(id); S(text); END;
}

JNIEXPORT void JNICALL EN(returnParentheses, subrRanCopy)(JNIEnv *env, jobject o, jlong handle, jint offset, jint length, jstring key, jbyteArray payload) {
    BEGIN("returnParentheses.subrRanCopy"); I(handle); I(offset); I(length); S(key); A(payload); END;
}
JNIEXPORT void JNICALL EN(returnParentheses, componentModiFo)(JNIEnv *env, jobject o, jlong handle, jint index, jlong timeA, jlong timeB, jlong timeC) {
    BEGIN("returnParentheses.componentModiFo"); I(handle); I(index); I(timeA); I(timeB); I(timeC); END;
}

JNIEXPORT void JNICALL EN(EngineInput, runTask)(JNIEnv *env, jobject o, jint keyCode) {
    BEGIN("EngineInput.runTask"); I(keyCode); END;
}
JNIEXPORT void JNICALL EN(EngineInput, dispatchPointerEvent)(JNIEnv *env, jobject o, jint id, jfloat x, jfloat y) {
    BEGIN("EngineInput.dispatchPointerEvent"); I(id); F(x); F(y); END;
}
JNIEXPORT void JNICALL EN(EngineInput, dispatchPointerUpdate)(JNIEnv *env, jobject o, jint id, jfloat x, jfloat y) {
    BEGIN("EngineInput.dispatchPointerUpdate"); I(id); F(x); F(y); END;
}
JNIEXPORT void JNICALL EN(EngineInput, handleValues)(JNIEnv *env, jobject o, jint id, jfloat x, jfloat y) {
    BEGIN("EngineInput.handleValues"); I(id); F(x); F(y); END;
}
JNIEXPORT void JNICALL EN(EngineInput, handleArrays)(JNIEnv *env, jobject o, jintArray ids, jfloatArray xs, jfloatArray ys) {
    BEGIN("EngineInput.handleArrays"); A(ids); A(xs); A(ys); END;
}
JNIEXPORT void JNICALL EN(EngineInput, textChanged)(JNIEnv *env, jobject o, jstring text) {
    BEGIN("EngineInput.textChanged"); S(text); END;
}
