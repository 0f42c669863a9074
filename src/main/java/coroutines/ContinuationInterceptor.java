package coroutines;

/**
 * The context element stored under InterceptorKey.INSTANCE.
 */
public interface ContinuationInterceptor extends Element {
}
