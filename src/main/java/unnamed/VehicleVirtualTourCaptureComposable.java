/*
 * Captures the settings and five callbacks of one virtual-tour capture screen so that a
 * two-argument function can draw it later. invoke forwards every field, the Composer and the
 * unboxed Int to VehicleVirtualTourCaptureScreenKt.VehicleVirtualTourCaptureScreen, and returns
 * its result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvera.feature.vehiclevirtualtour.capture.VehicleVirtualTourCaptureScreenKt;
import com.jalvera.vehiclevirtualtour.VVTConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VehicleVirtualTourCaptureComposable implements Function2 {
    public final VVTConfig config;
    public final boolean isEnabled;
    public final Function1 onStart;
    public final Function1 onStop;
    public final Function1 onCapture;
    public final Function1 onError;
    public final Function1 onClose;
    /**
     * Passed ahead of the Composer, separately from the Int supplied at invoke time.
     */
    public final int flags;

    public VehicleVirtualTourCaptureComposable(VVTConfig configfieldArg, boolean isEnabledfieldArg, Function1 onStartfieldArg, Function1 onStopfieldArg, Function1 onCapturefieldArg, Function1 onErrorfieldArg, Function1 onClosefieldArg, int flagsfieldArg) {
        this.config = configfieldArg;
        this.isEnabled = isEnabledfieldArg;
        this.onStart = onStartfieldArg;
        this.onStop = onStopfieldArg;
        this.onCapture = onCapturefieldArg;
        this.onError = onErrorfieldArg;
        this.onClose = onClosefieldArg;
        this.flags = flagsfieldArg;
    }

    /**
     * p1 must be a Composer and p2 a non-null Integer; otherwise the cast or intValue throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return VehicleVirtualTourCaptureScreenKt.VehicleVirtualTourCaptureScreen(this.config, this.isEnabled, this.onStart, this.onStop, this.onCapture, this.onError, this.onClose, this.flags, (Composer) p1, ((Integer) p2).intValue());
    }
}
