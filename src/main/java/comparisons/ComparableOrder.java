/*
 * Comparator over Comparable values whose direction is set by an int: 0 gives natural order and
 * any other value gives reverse order. The two shared instances are each other's reverse, so
 * reversed() switches between them instead of building a new comparator.
 */
package comparisons;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {
    public static final ComparableOrder NATURAL_ORDER = new ComparableOrder(0);
    public static final ComparableOrder REVERSE_ORDER = new ComparableOrder(1);
    public final int order;

    public ComparableOrder(int order) {
        this.order = order;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Reverse order swaps the operands instead of negating the result, so it stays correct
        // even when compareTo returns Integer.MIN_VALUE; for example compare(1, 2) is negative in
        // mode 0 and positive otherwise.
        switch (this.order) {
            case 0:
                Comparable a = (Comparable) first;
                Comparable b = (Comparable) second;
                internal.Intrinsics.checkNotNullParameter(a, "a");
                internal.Intrinsics.checkNotNullParameter(b, "b");
                return a.compareTo(b);
            default:
                Comparable a2 = (Comparable) first;
                Comparable b2 = (Comparable) second;
                internal.Intrinsics.checkNotNullParameter(a2, "a");
                internal.Intrinsics.checkNotNullParameter(b2, "b");
                return b2.compareTo(a2);
        }
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        // Any order other than 0 counts as reverse, so an instance built with 5 also reverses to
        // NATURAL_ORDER.
        switch (this.order) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}
