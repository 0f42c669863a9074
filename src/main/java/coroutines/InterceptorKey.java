package coroutines;

/**
 * The key of the continuation interceptor, which a combined context keeps as its last element.
 */
public final class InterceptorKey implements Key {
    /**
     * The only instance, because the constructor is private.
     */
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    /**
     * Private, so comparing keys with equals amounts to identity with INSTANCE.
     */
    private InterceptorKey() {
    }
}
