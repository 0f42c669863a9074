// Stand-in for the stark framework's random-pick helper (not served by any registry).
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RandomUtil {

    /**
     * The chosen items themselves plus up to count items drawn at random from list (none equal to a
     * chosen one, no repeats), in random order.
     */
    @SafeVarargs
    public static <T> List<T> randomGetItems(List<T> list, int count, T... chosen) {
        List<T> ret = new ArrayList<>(Arrays.asList(chosen));
        List<T> pool = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (!ret.contains(item) && !pool.contains(item)) {
                    pool.add(item);
                }
            }
        }
        Collections.shuffle(pool);
        ret.addAll(pool.subList(0, Math.min(count, pool.size())));
        Collections.shuffle(ret);
        return ret;
    }

    /** A shuffled copy of list. */
    public static <T> List<T> randomSortList(List<T> list) {
        List<T> ret = new ArrayList<>(list);
        Collections.shuffle(ret);
        return ret;
    }
}
