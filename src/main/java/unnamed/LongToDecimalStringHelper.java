/*
 * Formats a long in base 10 through LongFormatter.format.
 */
package unnamed;

public abstract class LongToDecimalStringHelper {
    public static String toDecimalString(long j) {
        return LongFormatter.format(j, 10);
    }
}
