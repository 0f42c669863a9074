// Stand-in for Kotlin's CoroutineContext.Element.minusKey default method, which the shrinker outlined
// into a path helper (shrunk package paths).
package paths;

import coroutines.CoroutineContext;
import coroutines.Element;
import coroutines.EmptyCoroutineContext;
import coroutines.Key;

public final class DbPaths {
    private DbPaths() {
    }

    /** An element without the key is itself; with it, nothing is left. */
    public static CoroutineContext removeElementKey(Element element, Key key) {
        if (internal.Intrinsics.areEqual(element.getKey(), key)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return element;
    }
}
