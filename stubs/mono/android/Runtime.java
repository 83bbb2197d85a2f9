/*
 * Stand-in for the Xamarin.Android runtime's registration (a host program, not rebuilt here).
 * register binds each native method of a peer's table, through runtime.c, to dispatch, which runs
 * the managed handler registered for the peer's managed type and the entry's connector, or else
 * the peer's Java base method, as each managed handler is required to do.
 */
package mono.android;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

/**
 * Unlike Xamarin.Android's Runtime, which hands the table to the Mono runtime so that each native
 * method reaches its managed override through the connector's delegate, nothing here reaches
 * managed code: handlers is a plain Java map that tests fill, and an entry without a handler runs
 * Java code instead.
 */
public final class Runtime {
    /**
     * The managed side, keyed by List.of(managed type name, connector); each handler is called with
     * the peer and its arguments. Constructors are keyed by (managed type name, signature).
     */
    public static final Map<List<String>, BiFunction<Object, Object[], Object>> handlers =
            new ConcurrentHashMap<>();

    // (peer class, native method name, JNI signature) to (managed type name, connector)
    private static final Map<List<Object>, List<String>> bound = new ConcurrentHashMap<>();

    private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    static {
        System.loadLibrary("monoandroid");
    }

    private Runtime() {
    }

    /** Binds each "name:signature:connector[:invoker]" entry of methods to a native method of nativeClass. */
    public static void register(String managedType, Class<?> nativeClass, String methods) {
        for (String entry : methods.split("\n")) {
            String[] fields = entry.split(":", 4);
            // The shape keeps primitives and the return, and writes each reference type as L.
            if (!bind(nativeClass, fields[0], fields[1], fields[1].replaceAll("L[^;]*;", "L"))) {
                throw new UnsupportedOperationException("cannot bind " + nativeClass.getName() + "." + fields[0]
                        + fields[1]);
            }
            bound.put(List.of(nativeClass, fields[0], fields[1]), List.of(managedType, fields[2]));
        }
    }

    // Registers a native function for the shape; false when runtime.c has none for it.
    private static native boolean bind(Class<?> nativeClass, String name, String signature, String shape);

    // Called by runtime.c from within a bound native method, whose frame names the entry.
    static Object dispatch(Object peer, Object[] args) throws Throwable {
        StackWalker.StackFrame caller = WALKER.walk(frames -> frames
                .filter(frame -> frame.getDeclaringClass() != Runtime.class).findFirst()).get();
        Class<?> peerClass = caller.getDeclaringClass();
        BiFunction<Object, Object[], Object> handler = handlers.get(
                bound.get(List.of(peerClass, caller.getMethodName(), caller.getDescriptor())));
        if (handler != null) {
            return handler.apply(peer, args);
        }
        // With no handler, this stub runs the superclass method whose name is the native one
        // without its n_ prefix, as though the override were absent; in Xamarin.Android the
        // managed override runs, and it reaches base only if it calls base itself.
        MethodHandle base;
        try {
            base = MethodHandles.privateLookupIn(peerClass, MethodHandles.lookup()).findSpecial(
                    peerClass.getSuperclass(), caller.getMethodName().substring(2), caller.getMethodType(), peerClass);
        } catch (NoSuchMethodException e) {
            // The callback comes from an interface: there is no base to run.
            return null;
        }
        return base.bindTo(peer).invokeWithArguments(args);
    }

    static boolean dispatchZ(Object peer, Object[] args) throws Throwable {
        Object result = dispatch(peer, args);
        // In this stub, a null answer, such as from an interface callback that has no handler,
        // reads as false.
        return result != null && (Boolean) result;
    }

    static int dispatchI(Object peer, Object[] args) throws Throwable {
        return (Integer) dispatch(peer, args);
    }
}
