/*
 * Stores a context as a left-leaning chain in which each node adds one element on top of an
 * earlier context. Lookups walk from the newest element back, while folds reach the newest element
 * last. Removal rebuilds only the nodes above the removed element.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

/**
 * A context of two or more elements: left holds the earlier ones and element the last one.
 */
public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext left;
    private final Element element;

    public CombinedContext(CoroutineContext left, Element element) {
        internal.Intrinsics.checkNotNullParameter(left, "left");
        internal.Intrinsics.checkNotNullParameter(element, "element");
        this.left = left;
        this.element = element;
    }

    @Override
    public Element get(Key key) {
        internal.Intrinsics.checkNotNullParameter(key, "key");
        // Loops instead of recursing, so a long chain does not deepen the stack. The newest
        // element wins when two share a key. Example: for ((A, B), C) the search asks C, then B,
        // then hands off to A.get.
        CombinedContext cur = this;
        while (true) {
            Element found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(cur.left instanceof CombinedContext)) {
                return cur.left.get(key);
            }
            cur = (CombinedContext) cur.left;
        }
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> operation) {
        internal.Intrinsics.checkNotNullParameter(operation, "operation");
        // left is folded first, so the operation receives element only after everything in left
        // has been folded.
        return operation.invoke(left.fold(r, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        internal.Intrinsics.checkNotNullParameter(context, "context");
        // Merging is handed to NpthLog.plusContext.
        return logs.NpthLog.plusContext(this, context);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        internal.Intrinsics.checkNotNullParameter(key, "key");
        // Only the newest entry with this key is dropped; a deeper one in left, if any, stays.
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // Identity test: an unchanged left returns this without allocating.
        if (newLeft == left) {
            return this;
        }
        // A node never keeps an empty left side; the lone element is returned in its place.
        if (newLeft == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(newLeft, element);
    }

    @Override
    public String toString() {
        // Brackets wrap whatever STRING_FOLD builds from the elements, starting from an empty
        // string.
        return "[" + fold("", (Function2<String, Element, String>) ContextFold.STRING_FOLD) + "]";
    }
}
