package unnamed;

/**
 * Text to boolean, as the form data of a search holds its flags.
 */
public final class BooleanUtils {

    private BooleanUtils() {
    }

    /** True only for "true", ignoring case; null and any other text are false. */
    public static boolean toBoolean(String value) {
        return Boolean.parseBoolean(value);
    }
}
