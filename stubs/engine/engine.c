/*
 * Stand-in for the game's native engine library (not rebuilt here). Each JNI function that the Java
 * code declares as native reports its call through android.util.Log and returns an empty value.
 */
#include <jni.h>
