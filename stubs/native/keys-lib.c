/* Stand-in for the app's native keys-lib: returns the stand-in backend's own settings (nothing of the product's). */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

#define KEY(name, value) \
    JNIEXPORT jstring JNICALL Java_com_welrero_app_newarchitecture_utils_SecretKeys_##name(JNIEnv *env, jobject self) { \
        return (*env)->NewStringUTF(env, value); \
    }

KEY(getPublicClientId, "stub-public-client")
KEY(getPublicClientSecret, "stub-public-secret")
KEY(getClientId, "stub-user-client")
KEY(getClientSecret, "stub-user-secret")
KEY(getYandexMapApiKey, "stub-mapkit-key")
KEY(getWisCompanyId, "1")
KEY(getDengageHuaweiProdIntegrationKey, "stub-dengage-huawei")
KEY(getDengageFirebaseProdIntegrationKey, "stub-dengage-firebase")
KEY(getDengageHuaweiSandboxIntegrationKey, "stub-dengage-huawei")
KEY(getDengageFirebaseSandboxIntegrationKey, "stub-dengage-firebase")
KEY(getDengageFirebaseTestIntegrationKey, "stub-dengage-firebase")
KEY(getDengageFirebaseStageIntegrationKey, "stub-dengage-firebase")
KEY(getDengageHuaweiTestIntegrationKey, "stub-dengage-huawei")
KEY(getDengageHuaweiStageIntegrationKey, "stub-dengage-huawei")
KEY(getAppIDProd, "stub-app-id")
KEY(getAppIDStage, "stub-app-id")

/* The tracker's base URL: the stand-in backend on this machine, at the port of the one setting backend.port
   (the Java system property BuildConfig reads; default 8089). */
JNIEXPORT jstring JNICALL Java_com_welrero_app_newarchitecture_utils_SecretKeys_getWisCompanyDomain(JNIEnv *env, jobject self) {
    int port = 8089;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, "backend.port"));
    if (value != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        if (atoi(chars) > 0) port = atoi(chars);
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
    char url[64];
    snprintf(url, sizeof url, "http://127.0.0.1:%d/", port);
    return (*env)->NewStringUTF(env, url);
}
