package unnamed;

/**
 * Writes a long as digits in a given radix, with a leading minus for negative values.
 */
public abstract class LongFormatter {
    public static String format(long value, int radix) {
        return Long.toString(value, radix);
    }
}
