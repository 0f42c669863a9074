package coroutines;

import kotlin.jvm.functions.Function2;

public final class ContextFold extends internal.Lambda implements Function2 {
    /**
     * CONTEXT_FOLD merges contexts and STRING_FOLD joins elements into text. Any kind other than 0
     * merges.
     */
    public static final ContextFold CONTEXT_FOLD = new ContextFold(2, 1);
    public static final ContextFold STRING_FOLD = new ContextFold(2, 0);
    public final int kind;

    public ContextFold(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String acc = (String) obj;
                Element element = (Element) obj2;
                internal.Intrinsics.checkNotNullParameter(acc, "acc");
                internal.Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator means this is the first element, so no separator is added,
                // e.g. "A" then "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            default:
                CoroutineContext acc2 = (CoroutineContext) obj;
                Element element2 = (Element) obj2;
                internal.Intrinsics.checkNotNullParameter(acc2, "acc");
                internal.Intrinsics.checkNotNullParameter(element2, "element");
                // Dropping the incoming key first lets the new element replace one with the same
                // key instead of duplicating it.
                CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // If nothing is left after removal, the new element alone is the result.
                if (minusKey == emptyCoroutineContext) {
                    return element2;
                }
                // keep the interceptor as the last element of the combined context
                InterceptorKey key = InterceptorKey.INSTANCE;
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(key);
                if (continuationInterceptor == null) {
                    return new CombinedContext(minusKey, element2);
                }
                // For example, acc [A, I] plus B gives [[A, B], I], and acc [I] plus B gives [B,
                // I].
                CoroutineContext minusKey2 = minusKey.minusKey(key);
                if (minusKey2 == emptyCoroutineContext) {
                    return new CombinedContext(element2, continuationInterceptor);
                }
                return new CombinedContext(new CombinedContext(minusKey2, element2), continuationInterceptor);
        }
    }
}
