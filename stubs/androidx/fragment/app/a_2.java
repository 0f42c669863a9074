// Stand-in for shrinker outlines that were placed in androidx.fragment's package (string and map helpers).
package androidx.fragment.app;

import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    /** Puts key1 -> id1 and key2 -> id2. */
    public static void v(int id1, Map map, String key1, int id2, String key2) {
        map.put(key1, id1);
        map.put(key2, id2);
    }

    /** Appends s and c and returns the text. */
    public static String p(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    public static String o(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
