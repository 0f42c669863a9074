// Stand-in for the stark framework's math helper (not served by any registry).
package stark.common.basic.utils;

import java.util.Random;

public final class MathUtil {

    private static final Random RANDOM = new Random();

    /** A random int from min to max, both included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
