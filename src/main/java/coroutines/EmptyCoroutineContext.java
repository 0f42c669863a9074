/*
 * Context with no elements, shared as INSTANCE. It is the identity for plus, folds to the initial
 * value unchanged, finds nothing for any key and returns itself when asked to remove a key.
 */
package coroutines;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override // coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        internal.Intrinsics.checkNotNullParameter(context, "context");
        // Adding anything to the empty context yields that context unchanged.
        return context;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override // coroutines.CoroutineContext
    public final <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> operation) {
        // With no elements the operation is never called, so r is returned as it was passed in.
        return r;
    }

    @Override // coroutines.CoroutineContext
    public final Element get(Key key) {
        internal.Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override // coroutines.CoroutineContext
    public final CoroutineContext minusKey(Key key) {
        internal.Intrinsics.checkNotNullParameter(key, "key");
        // Returning this very INSTANCE keeps reference checks such as rest == INSTANCE in
        // ContextFold working.
        return this;
    }
}
