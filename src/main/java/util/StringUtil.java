package util;

public final class StringUtil {
    /** The builder's text, the separator, then the tail. */
    public static String join(StringBuilder sb, String separator, String tail) {
        return sb.append(separator).append(tail).toString();
    }
}
