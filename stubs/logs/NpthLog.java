// Stand-in for Kotlin's CoroutineContext.plus default method, which the shrinker outlined into the
// crash SDK's log helper (shrunk package logs).
package logs;

import coroutines.ContextFold;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

public final class NpthLog {
    private NpthLog() {
    }

    /** Adds context's elements to left; an element with the same key replaces the old one. */
    public static CoroutineContext plusContext(CoroutineContext left, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return left;
        }
        return context.fold(left, ContextFold.CONTEXT_FOLD);
    }
}
