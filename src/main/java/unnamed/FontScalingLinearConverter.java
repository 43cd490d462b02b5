package unnamed;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.FontScalingLinear;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

/**
 * Conversions between sp and Dp for a FontScalingLinear.
 */
public abstract class FontScalingLinearConverter {

    // Converts a sp TextUnit to Dp using the linear font scale
    public static float spToPx(FontScalingLinear fontScaling, long sp) {
        // Only sp is accepted. Em or unspecified units throw IllegalStateException.
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(sp), TextUnitType.Companion.getSp_UIouoOA())) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        // The scale is always applied linearly here. For example, 10 sp at font scale 2 gives 20
        // dp.
        return Dp.constructor_impl(TextUnit.getValue_impl(sp) * fontScaling.getFontScale());
    }

    // Converts a Dp value to sp (packed TextUnit) using the linear font scale
    public static long dpToSp(FontScalingLinear fontScaling, float dp) {
        // This is the inverse of spToPx: 20 dp at font scale 2 gives 10 sp.
        return TextUnitKt.getSp(dp / fontScaling.getFontScale());
    }

    // Delegates to spToPx / dpToSp
    public static float spToPxDelegate(FontScalingLinear fontScaling, long sp) {
        return spToPx(fontScaling, sp);
    }

    public static long dpToSpDelegate(FontScalingLinear fontScaling, float dp) {
        return dpToSp(fontScaling, dp);
    }
}
