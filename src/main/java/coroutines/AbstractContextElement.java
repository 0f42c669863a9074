/*
 * Base for a context element that acts as a context holding only itself under one key. get and
 * minusKey compare the given key with getKey(), fold applies the operation once to this element,
 * and plus hands the merge off to NpthLog.plusContext.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements Element {
    /**
     * Set once in the constructor; lookups and removals read it through getKey(), so a subclass
     * that overrides getKey changes what matches.
     */
    private final Key key;

    @Override // coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext context) {
        internal.Intrinsics.checkNotNullParameter(context, "context");
        return logs.NpthLog.plusContext(this, context);
    }

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override // coroutines.CoroutineContext
    public <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> operation) {
        internal.Intrinsics.checkNotNullParameter(operation, "operation");
        // A single-element context folds in one step, giving operation(initial, this).
        return operation.invoke(r, this);
    }

    @Override // coroutines.CoroutineContext
    public Element get(Key key) {
        internal.Intrinsics.checkNotNullParameter(key, "key");
        // Keys are compared with areEqual, so get returns this element or null and never any other
        // element.
        if (internal.Intrinsics.areEqual(getKey(), key)) {
            return this;
        }
        return null;
    }

    @Override // coroutines.Element
    public Key getKey() {
        return this.key;
    }

    @Override // coroutines.CoroutineContext
    public CoroutineContext minusKey(Key key) {
        // An element without the key is itself; with it, nothing is left.
        if (internal.Intrinsics.areEqual(getKey(), key)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return this;
    }
}
