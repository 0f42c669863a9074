// Stand-in for OkHttp's Kotlin parameter check (kotlin.jvm.internal.Intrinsics, shrunk into package check).
package check;

public final class ParamChecker {
    private ParamChecker() {
    }

    public static void checkNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
