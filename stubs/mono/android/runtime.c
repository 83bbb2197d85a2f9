/*
 * Stand-in for the Xamarin.Android runtime's native part (a host program, not rebuilt here). It
 * binds each native method of a peer's table with RegisterNatives to one function per signature
 * shape, which boxes the arguments into one call of mono.android.Runtime's dispatch and unboxes the
 * result.
 */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

static jclass runtime, object, integer;
static jmethodID dispatch, dispatchZ, dispatchI, valueOf;

/* Boxes the arguments into an Object[], one per letter of kinds: I an int, L an object. */
static jobjectArray pack(JNIEnv *env, const char *kinds, ...)
{
    va_list ap;
    jsize i, n = (jsize) strlen(kinds);
    jobjectArray args = (*env)->NewObjectArray(env, n, object, NULL);

    va_start(ap, kinds);
    for (i = 0; i < n; i++) {
        jobject arg = kinds[i] == 'I'
                ? (*env)->CallStaticObjectMethod(env, integer, valueOf, va_arg(ap, jint))
                : va_arg(ap, jobject);
        (*env)->SetObjectArrayElement(env, args, i, arg);
    }
    va_end(ap);
    return args;
}

#define CALL(type, method, ...) \
    (*env)->CallStatic##type##Method(env, runtime, method, self, pack(env, __VA_ARGS__))

static void v_(JNIEnv *env, jobject self) { CALL(Object, dispatch, ""); }
static void v_L(JNIEnv *env, jobject self, jobject a) { CALL(Object, dispatch, "L", a); }
static void v_LL(JNIEnv *env, jobject self, jobject a, jobject b) { CALL(Object, dispatch, "LL", a, b); }
static void v_IIL(JNIEnv *env, jobject self, jint a, jint b, jobject c) { CALL(Object, dispatch, "IIL", a, b, c); }
static jboolean z_(JNIEnv *env, jobject self) { return CALL(Boolean, dispatchZ, ""); }
static jboolean z_I(JNIEnv *env, jobject self, jint a) { return CALL(Boolean, dispatchZ, "I", a); }
static jboolean z_L(JNIEnv *env, jobject self, jobject a) { return CALL(Boolean, dispatchZ, "L", a); }
static jboolean z_LL(JNIEnv *env, jobject self, jobject a, jobject b) { return CALL(Boolean, dispatchZ, "LL", a, b); }
static jboolean z_IL(JNIEnv *env, jobject self, jint a, jobject b) { return CALL(Boolean, dispatchZ, "IL", a, b); }
static jint i_(JNIEnv *env, jobject self) { return CALL(Int, dispatchI, ""); }
static jint i_I(JNIEnv *env, jobject self, jint a) { return CALL(Int, dispatchI, "I", a); }
static jobject l_LLL(JNIEnv *env, jobject self, jobject a, jobject b, jobject c)
{
    return CALL(Object, dispatch, "LLL", a, b, c);
}

static const struct {
    const char *shape;
    void *function;
} shapes[] = {
    {"()V", v_}, {"(L)V", v_L}, {"(LL)V", v_LL}, {"(IIL)V", v_IIL},
    {"()Z", z_}, {"(I)Z", z_I}, {"(L)Z", z_L}, {"(LL)Z", z_LL}, {"(IL)Z", z_IL},
    {"()I", i_}, {"(I)I", i_I}, {"(LLL)L", l_LLL},
};

static jclass global(JNIEnv *env, const char *name)
{
    return (*env)->NewGlobalRef(env, (*env)->FindClass(env, name));
}

JNIEXPORT jboolean JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass cls, jclass target, jstring name,
                                                          jstring signature, jstring shape)
{
    const char *wanted = (*env)->GetStringUTFChars(env, shape, NULL);
    size_t i = 0, count = sizeof shapes / sizeof shapes[0];
    JNINativeMethod method;
    jint result;

    while (i < count && strcmp(shapes[i].shape, wanted) != 0) {
        i++;
    }
    (*env)->ReleaseStringUTFChars(env, shape, wanted);
    if (i == count) {
        return JNI_FALSE;
    }
    if (runtime == NULL) {
        runtime = (*env)->NewGlobalRef(env, cls);
        object = global(env, "java/lang/Object");
        integer = global(env, "java/lang/Integer");
        valueOf = (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;");
        dispatch = (*env)->GetStaticMethodID(env, cls, "dispatch",
                                             "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
        dispatchZ = (*env)->GetStaticMethodID(env, cls, "dispatchZ", "(Ljava/lang/Object;[Ljava/lang/Object;)Z");
        dispatchI = (*env)->GetStaticMethodID(env, cls, "dispatchI", "(Ljava/lang/Object;[Ljava/lang/Object;)I");
    }
    method.name = (char *) (*env)->GetStringUTFChars(env, name, NULL);
    method.signature = (char *) (*env)->GetStringUTFChars(env, signature, NULL);
    method.fnPtr = shapes[i].function;
    /* A name or signature that the class lacks leaves a NoSuchMethodError pending for register. */
    result = (*env)->RegisterNatives(env, target, &method, 1);
    (*env)->ReleaseStringUTFChars(env, name, method.name);
    (*env)->ReleaseStringUTFChars(env, signature, method.signature);
    return result == JNI_OK;
}
