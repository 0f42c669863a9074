/*
 * Two-argument functions shaped as fold steps over context elements, with kind choosing the
 * behaviour. Kind 0 (STRING_FOLD) joins element texts with commas. Kind 1 (CONTEXT_FOLD) adds an
 * element to an accumulated context: it replaces any element that has the same key and keeps a
 * ContinuationInterceptor at the end.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

public final class ContextFold extends internal.Lambda implements Function2 {
    public static final ContextFold CONTEXT_FOLD = new ContextFold(2, 1);
    public static final ContextFold STRING_FOLD = new ContextFold(2, 0);
    public final int kind;

    /**
     * The arity goes to the Lambda base; both shared instances use 2.
     */
    public ContextFold(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                String acc = (String) first;
                Element element = (Element) second;
                internal.Intrinsics.checkNotNullParameter(acc, "acc");
                internal.Intrinsics.checkNotNullParameter(element, "element");
                // The first element gets no separator, so folding A and then B from "" gives "A"
                // and then "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            default:
                CoroutineContext acc2 = (CoroutineContext) first;
                Element element2 = (Element) second;
                internal.Intrinsics.checkNotNullParameter(acc2, "acc");
                internal.Intrinsics.checkNotNullParameter(element2, "element");
                // Removing the new element's key first makes it replace an element with an equal
                // key instead of sitting beside it; if nothing else is left, the element alone is
                // the result.
                CoroutineContext rest = acc2.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (rest == emptyCoroutineContext) {
                    return element2;
                }
                // keep the interceptor as the last element of the combined context
                InterceptorKey key = InterceptorKey.INSTANCE;
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) rest.get(key);
                if (continuationInterceptor == null) {
                    // The remainder has no interceptor, so the element is simply appended after
                    // it.
                    return new CombinedContext(rest, element2);
                }
                CoroutineContext restWithoutInterceptor = rest.minusKey(key);
                if (restWithoutInterceptor == emptyCoroutineContext) {
                    return new CombinedContext(element2, continuationInterceptor);
                }
                return new CombinedContext(new CombinedContext(restWithoutInterceptor, element2), continuationInterceptor);
        }
    }
}
