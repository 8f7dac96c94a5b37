/* Stand-in for the native cocos2d-x game (libcocos2dcpp.so): logs each reward type that Java reports. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_AdAllMakes_RewardTypeCall(JNIEnv *env, jclass clazz, jint nType)
{
    char text[32];
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    snprintf(text, sizeof text, "RewardTypeCall %d", (int) nType);
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, text));
}
