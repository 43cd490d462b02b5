/*
 * Reads typed options out of a CameraConfig. Each getter asks the config for one fixed option key.
 * All but getSessionProcessor pass a fallback, so an absent option yields a known value: 0 for the
 * combination rule, UseCaseConfigFactory.EMPTY_INSTANCE for the factory, and false for both
 * capability flags.
 */
package unnamed;

import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;

public abstract class CameraConfigOptions {
    /**
     * Unlike getSessionProcessorOrDefault, this form supplies no fallback, so the config's own
     * handling of an absent option applies.
     */
    public static SessionProcessor getSessionProcessor(CameraConfig config) {
        return config.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR);
    }

    public static SessionProcessor getSessionProcessorOrDefault(CameraConfig config, SessionProcessor defaultValue) {
        return config.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR, defaultValue);
    }

    /**
     * The stored option is boxed, and the fallback 0 is unboxed the same way, so a config without
     * this option gives 0.
     */
    public static int getUseCaseCombinationRequiredRule(CameraConfig config) {
        return config.retrieveOption(CameraConfig.OPTION_USE_CASE_COMBINATION_REQUIRED_RULE, 0).intValue();
    }

    public static UseCaseConfigFactory getUseCaseConfigFactory(CameraConfig config) {
        return config.retrieveOption(CameraConfig.OPTION_USECASE_CONFIG_FACTORY, UseCaseConfigFactory.EMPTY_INSTANCE);
    }

    public static boolean isCaptureProcessProgressSupported(CameraConfig config) {
        return config.retrieveOption(CameraConfig.OPTION_CAPTURE_PROCESS_PROGRESS_SUPPORTED, Boolean.FALSE).booleanValue();
    }

    public static boolean isPostviewSupported(CameraConfig config) {
        return config.retrieveOption(CameraConfig.OPTION_POSTVIEW_SUPPORTED, Boolean.FALSE).booleanValue();
    }
}
