/*
 * A resumable computation that exposes its context and receives its result through resumeWith.
 */
package coroutines;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
