// Stands in for Kotlin's null checks (kotlin.jvm.internal.Intrinsics, which does the work) under a minified name.
package z9;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    /** A value that must not be null, named by the expression that gave it. */
    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A parameter that must not be null. */
    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws the error of a lateinit property read before it was set. */
    public static void E(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
