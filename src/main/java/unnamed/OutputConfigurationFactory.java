/*
 * Builds a camera2 OutputConfiguration from a surface size and the class of the surface it will
 * use.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public abstract class OutputConfigurationFactory {

    public static OutputConfiguration createOutputConfiguration(Size size, Class klass) {
        return new OutputConfiguration(size, klass);
    }
}
