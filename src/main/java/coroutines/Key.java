package coroutines;

/**
 * Identifies an element of a context; get, minusKey and the merging fold compare keys with equals.
 */
public interface Key {
}
