/*
 * Writes the given int straight into a Configuration's colorMode field.
 */
package unnamed;

import android.content.res.Configuration;

public abstract class ConfigurationHelper {
    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }
}
