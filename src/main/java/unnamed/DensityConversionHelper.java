/*
 * Converts between dp, sp, px and packed size values for a Compose Density. Most methods either
 * call the density's own conversions or compute directly from getDensity. Many are aliases that
 * forward to another method here. A change to a core method such as roundToPx, toDp, toDpSize,
 * toSize, spToPx or toSp therefore also changes every alias that calls it.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpRect;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

public abstract class DensityConversionHelper {
    /**
     * Multiplies dp by the density factor; for example, 8 dp at density 2.5 gives 20 px.
     */
    public static float dpToPx(Density density, float f) {
        return density.getDensity() * f;
    }

    /**
     * Rounds the density's px conversion to the nearest int, mapping an infinite result to
     * Integer.MAX_VALUE first. Math.round turns NaN into 0 and clamps other out-of-range floats.
     * For example, 20.5 gives 21 and 20.4 gives 20.
     */
    public static int roundToPx(Density density, float f) {
        float px = density.toPx_0680j_4(f);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    public static int roundToPxFromFloat(Density density, float f) {
        return roundToPx(density, f);
    }

    public static int roundToPxFromUnit(Density density, long j) {
        return roundToPxPacked(density, j);
    }

    /**
     * Rounds the density's conversion of a packed unit value with no infinity check, so the result
     * relies on Math.round's own clamping and its NaN-to-0 rule.
     */
    public static int roundToPxPacked(Density density, long j) {
        return Math.round(density.toPx__R2X_6o(j));
    }

    public static Rect toRect(Density density, DpRect dpRect) {
        return new Rect(density.toPx_0680j_4(dpRect.getLeft_D9Ej5fM()), density.toPx_0680j_4(dpRect.getTop_D9Ej5fM()), density.toPx_0680j_4(dpRect.getRight_D9Ej5fM()), density.toPx_0680j_4(dpRect.getBottom_D9Ej5fM()));
    }

    /**
     * Divides px by the density factor; for example, 30 px at density 2 gives 15 dp. A zero
     * density gives an infinite or NaN result under float division.
     */
    public static float toDp(Density density, float f) {
        return Dp.constructor_impl(f / density.getDensity());
    }

    /**
     * The int is promoted to float before dividing, so 3 px at density 2 gives 1.5 dp rather than
     * an integer quotient.
     */
    public static float toDpFromInt(Density density, int i) {
        return Dp.constructor_impl(i / density.getDensity());
    }

    public static float toDpFromIntValue(Density density, int i) {
        return toDpFromInt(density, i);
    }

    /**
     * Any other packed value has its width and height converted separately through the density,
     * then packed into a DpSize.
     */
    public static long toDpSize(Density density, long j) {
        // 9205357640488583168L is the packed unspecified size (both halves NaN)
        return j != 9205357640488583168L ? DpKt.DpSize_YgX7TsA(density.toDp_u2uoSUM_2(Size.getWidth_impl(j)), density.toDp_u2uoSUM_2(Size.getHeight_impl(j))) : DpSize.Companion.getUnspecified_MYxV2XQ();
    }

    public static float toDpFloat(Density density, float f) {
        return toDp(density, f);
    }

    public static long toDpSizeFromUnit(Density density, long j) {
        return toDpSize(density, j);
    }

    public static float toFloatFromUnit(Density density, long j) {
        return FontScalingConverter.spToPx(density, j);
    }

    /**
     * Accepts only sp-typed TextUnits and converts sp to dp, then dp to px. Any other unit type,
     * such as em, throws IllegalStateException.
     */
    public static float spToPx(Density density, long j) {
        if (TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(j), TextUnitType.Companion.getSp_UIouoOA())) {
            return density.toPx_0680j_4(density.toDp_GaN1DYA(j));
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    public static float spToPxFromUnit(Density density, long j) {
        return spToPx(density, j);
    }

    public static float dpToPxFromFloat(Density density, float f) {
        return dpToPx(density, f);
    }

    public static Rect toRectFromDp(Density density, DpRect dpRect) {
        return toRect(density, dpRect);
    }

    /**
     * Mirrors toDpSize in the other direction, converting each dp dimension to px before packing a
     * Size.
     */
    public static long toSize(Density density, long j) {
        // 9205357640488583168L is the packed unspecified size (both halves NaN)
        return j != 9205357640488583168L ? SizeKt.Size(density.toPx_0680j_4(DpSize.getWidth_D9Ej5fM(j)), density.toPx_0680j_4(DpSize.getHeight_D9Ej5fM(j))) : Size.Companion.getUnspecified_NH_jbRc();
    }

    public static long toSizeFromUnit(Density density, long j) {
        return toSize(density, j);
    }

    /**
     * Goes from px to dp, then from dp to sp, using the density's own conversions for both steps.
     */
    public static long toSp(Density density, float f) {
        return density.toSp_0xMU5do(density.toDp_u2uoSUM_2(f));
    }

    public static long toSpFromFloat(Density density, float f) {
        return FontScalingConverter.dpToSp(density, f);
    }

    public static long toSpFromFloatValue(Density density, float f) {
        return toSp(density, f);
    }

    public static long toSpFromInt(Density density, int i) {
        return density.toSp_0xMU5do(density.toDp_u2uoSUM(i));
    }

    public static long toSpFromIntValue(Density density, int i) {
        return toSpFromInt(density, i);
    }
}
