/*
 * Creates a camera2 InputConfiguration from width, height and image format, passed in that order.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

public abstract class InputConfigurationFactory {

    public static InputConfiguration createInputConfiguration(int width, int height, int format) {
        return new InputConfiguration(width, height, format);
    }
}
