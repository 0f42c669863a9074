// Stand-in for a Kotlin string-building outline the shrinker left under text.Strings.
package text;

public final class Strings {

    /**
     * Appends a and b to sb and returns the whole text.
     */
    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
