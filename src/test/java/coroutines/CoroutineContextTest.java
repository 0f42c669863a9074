/*
 * Checks a coroutine context built from keyed elements. plus adds an element or replaces one by
 * key, get and minusKey find elements by equal keys, fold visits them in order, and toString lists
 * their labels. The empty context is the identity for plus, and the interceptor element is kept at
 * the end whatever order it was added in.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CoroutineContextTest {
    /**
     * Keys compare by name, so a new Name("b") finds the element made with another Name("b");
     * lookup therefore relies on equals, not identity.
     */
    static final class Name implements Key {
        final String name;

        Name(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Name && ((Name) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    /**
     * toString returns the label, so a context's toString reads as the labels of its elements in
     * order.
     */
    static class El extends AbstractContextElement {
        final String label;

        El(Key key, String label) {
            super(key);
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    static final class Interceptor extends El implements ContinuationInterceptor {
        Interceptor() {
            super(InterceptorKey.INSTANCE, "I");
        }
    }

    static final El A = new El(new Name("a"), "A");
    static final El B = new El(new Name("b"), "B");
    static final El C = new El(new Name("c"), "C");

    @Test
    public void combinedContextLooksUpByEqualKeyAndFoldsInOrder() {
        CoroutineContext ctx = A.plus(B).plus(C);
        assertEquals("[A, B, C]", ctx.toString());
        assertSame(B, ctx.get(new Name("b")));
        assertNull(ctx.get(new Name("x")));
        assertEquals("ABC", ctx.fold("", (acc, e) -> acc + e));
        assertSame(A, EmptyCoroutineContext.INSTANCE.plus(A));
        assertSame(A, A.plus(EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void elementWithSameKeyReplacesTheOldOne() {
        El b2 = new El(new Name("b"), "B2");
        // Adding b2, whose key equals B's, drops B and puts b2 at the end, so [A, B, C] becomes
        // [A, C, B2].
        CoroutineContext ctx = A.plus(B).plus(C).plus(b2);
        assertEquals("[A, C, B2]", ctx.toString());
        assertSame(b2, ctx.get(new Name("b")));
        // Replacing the only element gives back the new element itself rather than a wrapping
        // context.
        assertSame(b2, B.plus(b2));
    }

    @Test
    public void interceptorStaysLast() {
        Interceptor i = new Interceptor();
        assertEquals("[A, B, I]", A.plus(i).plus(B).toString());
        assertEquals("[B, I]", i.plus(B).toString());
        assertEquals("[A, B, C, I]", A.plus(i).plus(B.plus(C)).toString());
        assertSame(i, A.plus(i).plus(B).get(InterceptorKey.INSTANCE));
    }

    @Test
    public void minusKeyRemovesOnlyThatElement() {
        CoroutineContext ctx = A.plus(B).plus(C);
        assertEquals("[A, C]", ctx.minusKey(new Name("b")).toString());
        // A key that is not present gives back the same context instance.
        assertSame(ctx, ctx.minusKey(new Name("x")));
        // Removing one of two elements leaves the bare remaining element.
        assertSame(C, A.plus(C).minusKey(new Name("a")));
        assertSame(EmptyCoroutineContext.INSTANCE, A.minusKey(new Name("a")));
        assertSame(EmptyCoroutineContext.INSTANCE, ctx.minusKey(new Name("a")).minusKey(new Name("b")).minusKey(new Name("c")));
    }
}
