/* Stand-in for the game's C++ side (JNI): it rotates through the ad networks in a fixed cycle and
 * always lets GameFeat show. */
#include <jni.h>

static const char *networks[] = {
	"performEventAdMob", "performEventAdLantis", "performEventAMoAd",
	"performEventInMobiAd", "performEventIMobileAd", "performEventNend",
	"performEventAdStirRTB", "performEventAdStirAdpapri", "performEventGameFeat",
};
static int next;

JNIEXPORT void JNICALL Java_jp_co_galdanix_slice_AdActivity_NativeCallRotateAd(JNIEnv *env, jclass cls)
{
	jmethodID select = (*env)->GetStaticMethodID(env, cls, "SelectViewAd", "(Ljava/lang/String;)V");
	jstring name = (*env)->NewStringUTF(env, networks[next]);
	next = (next + 1) % (sizeof networks / sizeof networks[0]);
	(*env)->CallStaticVoidMethod(env, cls, select, name);
}

JNIEXPORT jboolean JNICALL Java_jp_co_galdanix_slice_AdActivity_NativeCallIsEnableGameFeat(JNIEnv *env, jclass cls)
{
	return JNI_TRUE;
}
