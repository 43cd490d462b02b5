/*
 * Stand-in for wandersnail commons' StringUtils (library not served here): hex text of bytes and
 * random ids.
 */
package cn.wandersnail.commons.util;

import java.util.Locale;
import java.util.UUID;

public final class StringUtils {

    private StringUtils() {
    }

    /** The bytes as upper-case hex pairs separated by spaces. */
    public static String toHex(byte[] bytes) {
        return toHex(bytes, " ");
    }

    public static String toHex(byte[] bytes, String separator) {
        if (bytes == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0 && separator != null) {
                text.append(separator);
            }
            text.append(String.format(Locale.US, "%02X", bytes[i] & 0xFF));
        }
        return text.toString();
    }

    /** The number as upper-case hex digits, without leading zeros. */
    public static String toHex(int num) {
        return Integer.toHexString(num).toUpperCase(Locale.US);
    }

    /** A random UUID without dashes. */
    public static String randomUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
