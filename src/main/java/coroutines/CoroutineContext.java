/*
 * Keyed collection of elements that is read by key, shrunk with minusKey, merged with plus and
 * walked by fold with an accumulator.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> function2);

    Element get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
