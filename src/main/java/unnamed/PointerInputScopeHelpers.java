/*
 * Passes the scope first to DensityConversionHelper or FontScalingConverter and returns their
 * results unchanged. Wrapper names differ from the helpers they call, so choose a wrapper by its
 * target. getZeroSize gives Size.Zero's long form for any scope. Pointer-enabled state is never
 * stored: the getter gives false and the setter drops its argument, so the *Value bridges behave
 * the same way.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.unit.DpRect;

/**
 * Default implementations for PointerInputScope bridge methods.
 */
public abstract class PointerInputScopeHelpers {

    // Density conversion wrappers

    public static int toPixelsIntFromLong(PointerInputScope scope, long value) {
        // The long-argument form calls roundToPxPacked, while toPixelsIntFromFloat below calls
        // roundToPx.
        return DensityConversionHelper.roundToPxPacked(scope, value);
    }

    public static long toLongFromDp(PointerInputScope scope, float value) {
        // Goes through FontScalingConverter, unlike the DensityConversionHelper wrappers around
        // it.
        return FontScalingConverter.dpToSp(scope, value);
    }

    public static long toLongFromFloat(PointerInputScope scope, float value) {
        return DensityConversionHelper.toSp(scope, value);
    }

    public static long toLongFromInt(PointerInputScope scope, int value) {
        return DensityConversionHelper.toSpFromInt(scope, value);
    }

    /**
     * scaleSize calls toSize while scaleLong calls toDpSize, so these are different conversions
     * even though both take and return a long.
     */
    public static long scaleSize(PointerInputScope scope, long value) {
        return DensityConversionHelper.toSize(scope, value);
    }

    public static long getZeroSize(PointerInputScope scope) {
        return Size.Companion.getZero_NH_jbRc();
    }

    public static long scaleLong(PointerInputScope scope, long value) {
        return DensityConversionHelper.toDpSize(scope, value);
    }

    public static Rect toPixelRect(PointerInputScope scope, DpRect rect) {
        return DensityConversionHelper.toRect(scope, rect);
    }

    // Pointer state

    public static boolean isPointerEnabled(PointerInputScope scope) {
        // False for every scope, even after setPointerEnabled(scope, true).
        return false;
    }

    /**
     * The flag is dropped, so nothing changes.
     */
    public static void setPointerEnabled(PointerInputScope scope, boolean enabled) {
    }

    // Density reverse conversion wrappers

    public static int toPixelsIntFromFloat(PointerInputScope scope, float value) {
        return DensityConversionHelper.roundToPx(scope, value);
    }

    /**
     * The long-to-float conversion through FontScalingConverter. toFloatFromSize, which also takes
     * a long, calls DensityConversionHelper.spToPx instead.
     */
    public static float toFloatFromLong(PointerInputScope scope, long value) {
        return FontScalingConverter.spToPx(scope, value);
    }

    public static float toFloatFromDp(PointerInputScope scope, float value) {
        return DensityConversionHelper.toDp(scope, value);
    }

    public static float toFloatFromInt(PointerInputScope scope, int value) {
        return DensityConversionHelper.toDpFromInt(scope, value);
    }

    public static float toFloatFromSize(PointerInputScope scope, long value) {
        return DensityConversionHelper.spToPx(scope, value);
    }

    public static float toDpFromFloat(PointerInputScope scope, float value) {
        return DensityConversionHelper.dpToPx(scope, value);
    }

    // Bridge methods

    public static long getZeroSizeValue(PointerInputScope scope) {
        return getZeroSize(scope);
    }

    public static boolean isPointerEnabledValue(PointerInputScope scope) {
        return isPointerEnabled(scope);
    }

    public static void setPointerEnabledValue(PointerInputScope scope, boolean value) {
        setPointerEnabled(scope, value);
    }
}
