package unnamed;

/**
 * Formats a long in base 10 using RadixLongFormatter.
 */
public abstract class LongToRadixStringHelper {
    public static String toRadixString(long j) {
        return RadixLongFormatter.format(j, 10);
    }
}
