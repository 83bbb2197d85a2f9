/*
 * Stand-in for the Xamarin.Android runtime's TypeManager (a host program, not rebuilt here):
 * activation runs the managed constructor registered in Runtime.handlers, where there is one.
 */
package mono.android;

import java.util.List;
import java.util.function.BiFunction;

public final class TypeManager {
    private TypeManager() {
    }

    /** Runs the constructor handler registered under (typeName, signature) with the instance and args. */
    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        BiFunction<Object, Object[], Object> constructor = Runtime.handlers.get(List.of(typeName, signature));
        // With no handler registered, activation does nothing in this stub, whereas
        // Xamarin.Android's TypeManager.Activate creates the managed object of typeName and links
        // it to the instance.
        if (constructor != null) {
            constructor.apply(instance, args);
        }
    }
}
