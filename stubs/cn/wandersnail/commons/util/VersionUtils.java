/*
 * Stand-in for wandersnail commons' VersionUtils (library not served here): compares version
 * names part by part.
 */
package cn.wandersnail.commons.util;

public final class VersionUtils {

    private VersionUtils() {
    }

    /**
     * Negative, zero or positive as version1 is lower than, equal to or higher than version2. Parts
     * split at dots compare as numbers when both are numbers; with ignoreNonDigits, letters in a
     * part are left out first. A missing part counts as 0.
     */
    public static int compare(String version1, String version2, boolean ignoreNonDigits) {
        String[] a = version1 == null ? new String[0] : version1.split("\\.");
        String[] b = version2 == null ? new String[0] : version2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            if (ignoreNonDigits) {
                x = x.replaceAll("\\D", "");
                y = y.replaceAll("\\D", "");
                x = x.isEmpty() ? "0" : x;
                y = y.isEmpty() ? "0" : y;
            }
            int result;
            if (x.matches("\\d+") && y.matches("\\d+")) {
                result = new java.math.BigInteger(x).compareTo(new java.math.BigInteger(y));
            } else {
                result = x.compareTo(y);
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
