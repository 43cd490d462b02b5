/*
 * Returns a new WindowInsets.Builder with nothing set, each time it is called.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderFactory {

    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }
}
