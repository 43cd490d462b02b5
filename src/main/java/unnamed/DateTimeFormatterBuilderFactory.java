/*
 * Returns a new, separate DateTimeFormatterBuilder on every call, so builders are never shared.
 */
package unnamed;

import java.time.format.DateTimeFormatterBuilder;

public abstract class DateTimeFormatterBuilderFactory {
    public static DateTimeFormatterBuilder create() {
        return new DateTimeFormatterBuilder();
    }
}
