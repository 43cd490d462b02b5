/*
 * Formats a long via LongFormatter.format with the radix fixed at 10.
 */
package unnamed;

public abstract class LongToRadixStringHelper {
    public static String toRadixString(long j) {
        return LongFormatter.format(j, 10);
    }
}
