/*
 * A context that is a single entry, identified by its key.
 */
package coroutines;

public interface Element extends CoroutineContext {
    Key getKey();
}
