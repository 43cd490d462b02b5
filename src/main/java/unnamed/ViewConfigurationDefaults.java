/*
 * Gives fixed view configuration values for any ViewConfiguration: touch slop 16, scroll factor 2,
 * fling velocity capped only at Float.MAX_VALUE, and a 48 by 48 dp minimum touch target. Each
 * *Value method returns its base getter's result.
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class ViewConfigurationDefaults {

    public static float getTouchSlop(ViewConfiguration viewConfiguration) {
        return 16.0f;
    }

    public static float getScrollFactor(ViewConfiguration viewConfiguration) {
        return 2.0f;
    }

    public static float getMaximumFlingVelocity(ViewConfiguration viewConfiguration) {
        // Float.MAX_VALUE puts every finite fling velocity at or below this maximum.
        return Float.MAX_VALUE;
    }

    public static long getMinimumTouchTarget(ViewConfiguration viewConfiguration) {
        // The same 48 dp value is used for both width and height. The result is the long that
        // DpSize_YgX7TsA returns.
        float dp = 48;
        return DpKt.DpSize_YgX7TsA(Dp.constructor_impl(dp), Dp.constructor_impl(dp));
    }

    public static float getTouchSlopValue(ViewConfiguration viewConfiguration) {
        return getTouchSlop(viewConfiguration);
    }

    public static float getScrollFactorValue(ViewConfiguration viewConfiguration) {
        return getScrollFactor(viewConfiguration);
    }

    public static float getMaximumFlingVelocityValue(ViewConfiguration viewConfiguration) {
        return getMaximumFlingVelocity(viewConfiguration);
    }

    public static long getMinimumTouchTargetValue(ViewConfiguration viewConfiguration) {
        return getMinimumTouchTarget(viewConfiguration);
    }
}
