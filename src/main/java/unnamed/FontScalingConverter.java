/*
 * Converts between sp text sizes and Dp for a FontScaling. It chooses between plain multiplication
 * by the font scale and a non-linear curve from FontScaleConverterFactory. Each direction first
 * asks the factory whether non-linear scaling is active for the current scale. If it is, it looks
 * up a converter for that scale, and it falls back to the linear formula when none is returned.
 * The two delegate methods only forward to these.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.FontScaling;
import androidx.compose.ui.unit.InlineClassHelperKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

/**
 * Conversions between sp and Dp for a FontScaling.
 */
public abstract class FontScalingConverter {

    // Converts a sp TextUnit to Dp, using the non-linear converter when one is active
    public static float spToPx(FontScaling fontScaling, long sp) {
        // Rejects a packed TextUnit whose type is not sp, such as em, before any scaling is
        // applied.
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(sp), TextUnitType.Companion.getSp_UIouoOA())) {
            InlineClassHelperKt.throwIllegalStateException("Only Sp can convert to Px");
        }
        FontScaleConverterFactory factory = FontScaleConverterFactory.INSTANCE;
        if (!factory.isNonLinearFontScalingActive(fontScaling.getFontScale())) {
            // Linear case: 14 sp at font scale 1.5 gives 14 * 1.5 = 21 Dp.
            return Dp.constructor_impl(TextUnit.getValue_impl(sp) * fontScaling.getFontScale());
        }
        FontScaleConverter converter = factory.forScale(fontScaling.getFontScale());
        // forScale may return null, so this repeats the linear product rather than dereferencing
        // the converter.
        if (converter == null) {
            return Dp.constructor_impl(TextUnit.getValue_impl(sp) * fontScaling.getFontScale());
        }
        float dpValue = converter.convertSpToDp(TextUnit.getValue_impl(sp));
        return Dp.constructor_impl(dpValue);
    }

    // Converts a Dp value to sp (packed TextUnit), using the non-linear converter when one is active
    public static long dpToSp(FontScaling fontScaling, float dp) {
        FontScaleConverterFactory factory = FontScaleConverterFactory.INSTANCE;
        if (!factory.isNonLinearFontScalingActive(fontScaling.getFontScale())) {
            // Linear inverse of spToPx: 21 Dp at scale 1.5 gives 21 / 1.5 = 14 sp, packed as a
            // TextUnit. A scale of 0 makes this float division give infinity, or NaN for 0 Dp.
            return TextUnitKt.getSp(dp / fontScaling.getFontScale());
        }
        FontScaleConverter converter = factory.forScale(fontScaling.getFontScale());
        // Same null fallback as spToPx, written as a single conditional expression.
        float spValue = (converter != null)
                ? converter.convertDpToSp(dp)
                : dp / fontScaling.getFontScale();
        return TextUnitKt.getSp(spValue);
    }

    // Delegates to spToPx / dpToSp
    public static float spToPxDelegate(FontScaling fontScaling, long sp) {
        // Forwards only, so both entry points always give identical results.
        return spToPx(fontScaling, sp);
    }

    public static long dpToSpDelegate(FontScaling fontScaling, float dp) {
        return dpToSp(fontScaling, dp);
    }
}
