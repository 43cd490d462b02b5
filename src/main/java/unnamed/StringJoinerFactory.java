/*
 * Creates a StringJoiner, passing delimiter, prefix and suffix straight through in that order.
 */
package unnamed;

import java.util.StringJoiner;

public abstract class StringJoinerFactory {
    public static StringJoiner newStringJoiner(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
        return new StringJoiner(delimiter, prefix, suffix);
    }
}
