/*
 * Converts between sp, dp, px and packed sizes for a lazy layout measure scope. Most methods
 * compute directly from the scope's getDensity and getFontScale; only the two size methods call
 * the scope's own per-dimension conversions.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

public abstract class LazyLayoutMeasureScopeHelper {
    /**
     * Only sp-typed values pass, and dp is the font scale times the sp value; for example, 14 sp
     * at font scale 1.5 gives 21 dp.
     */
    public static float spToDp(LazyLayoutMeasureScope scope, long j) {
        if (TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(j), TextUnitType.Companion.getSp_UIouoOA())) {
            return Dp.constructor_impl(scope.getFontScale() * TextUnit.getValue_impl(j));
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    public static float toDp(LazyLayoutMeasureScope scope, float f) {
        return Dp.constructor_impl(f / scope.getDensity());
    }

    public static float toDpFromInt(LazyLayoutMeasureScope scope, int i) {
        return Dp.constructor_impl(i / scope.getDensity());
    }

    /**
     * The packed unspecified size maps to the unspecified DpSize. Any other size is converted one
     * dimension at a time.
     */
    public static long toDpSize(LazyLayoutMeasureScope scope, long j) {
        // 9205357640488583168L is the packed unspecified size (both halves NaN)
        return j != 9205357640488583168L ? DpKt.DpSize_YgX7TsA(scope.toDp_u2uoSUM_2(Size.getWidth_impl(j)), scope.toDp_u2uoSUM_2(Size.getHeight_impl(j))) : DpSize.Companion.getUnspecified_MYxV2XQ();
    }

    public static long toPxSize(LazyLayoutMeasureScope scope, long j) {
        // 9205357640488583168L is the packed unspecified size (both halves NaN)
        return j != 9205357640488583168L ? SizeKt.Size(scope.toPx_0680j_4(DpSize.getWidth_D9Ej5fM(j)), scope.toPx_0680j_4(DpSize.getHeight_D9Ej5fM(j))) : Size.Companion.getUnspecified_NH_jbRc();
    }

    /**
     * Inverse of spToDp: 21 dp at font scale 1.5 gives 14 sp. A zero font scale gives an infinite
     * or NaN result.
     */
    public static long toSp(LazyLayoutMeasureScope scope, float f) {
        return TextUnitKt.getSp(f / scope.getFontScale());
    }

    /**
     * Treats the input as px and divides by font scale times density; for example, 63 px at scale
     * 1.5 and density 2 gives 21 sp.
     */
    public static long toSpFromDensity(LazyLayoutMeasureScope scope, float f) {
        return TextUnitKt.getSp(f / (scope.getFontScale() * scope.getDensity()));
    }

    /**
     * The int is promoted to float, so the division is never an integer division.
     */
    public static long toSpFromDensityInt(LazyLayoutMeasureScope scope, int i) {
        return TextUnitKt.getSp(i / (scope.getFontScale() * scope.getDensity()));
    }
}
