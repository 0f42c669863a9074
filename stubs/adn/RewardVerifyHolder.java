// Stand-in for the CSJ mediation GDT adapter internals (shrunk package adn, not served by any registry).
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardVerifyHolder {
    public Function<SparseArray<Object>, Object> listener;
}
