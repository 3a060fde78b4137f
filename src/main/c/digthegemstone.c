/*
 * libdigthegemstone: the app's native start-up check, loaded by utils/XposedDetector.kt.
 * getXposedStat answers 2 when the Xposed framework is present in this process or on the device
 * (its bridge class is loadable, its library or jar is mapped into the process, or its jar is
 * installed), and 0 when it is not.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

#define XPOSED_PRESENT 2
#define XPOSED_ABSENT 0

static const char *const XPOSED_FILES[] = {
    "/system/framework/XposedBridge.jar",
    "/system/lib/libxposed_art.so",
    "/system/lib64/libxposed_art.so",
};

static const char *const XPOSED_MAPPINGS[] = { "XposedBridge", "libxposed", "liblspd", "libriru_edxp" };

static int bridge_class_loads(JNIEnv *env) {
    jclass bridge = (*env)->FindClass(env, "de/robv/android/xposed/XposedBridge");
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    if (bridge == NULL) return 0;
    (*env)->DeleteLocalRef(env, bridge);
    return 1;
}

static int mapped_into_process(void) {
    char line[512];
    int found = 0;
    FILE *maps = fopen("/proc/self/maps", "r");
    if (maps == NULL) return 0;
    while (!found && fgets(line, sizeof line, maps) != NULL) {
        for (size_t i = 0; i < sizeof XPOSED_MAPPINGS / sizeof *XPOSED_MAPPINGS; i++) {
            if (strstr(line, XPOSED_MAPPINGS[i]) != NULL) found = 1;
        }
    }
    fclose(maps);
    return found;
}

static int installed_on_device(void) {
    for (size_t i = 0; i < sizeof XPOSED_FILES / sizeof *XPOSED_FILES; i++) {
        if (access(XPOSED_FILES[i], F_OK) == 0) return 1;
    }
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_evrador_digthegemstone_utils_XposedDetector_getXposedStat(JNIEnv *env, jobject thiz) {
    (void) thiz;
    if (bridge_class_loads(env) || mapped_into_process() || installed_on_device()) return XPOSED_PRESENT;
    return XPOSED_ABSENT;
}
