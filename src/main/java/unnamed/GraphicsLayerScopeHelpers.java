/*
 * Supplies density conversions and layer properties for a GraphicsLayerScope. The conversions pass
 * the scope to DensityConversionHelper or FontScalingConverter and return their results unchanged.
 * The property getters ignore the scope and give fixed values: the default shadow color, the Auto
 * compositing strategy, an unspecified size and a null render effect. Every setter discards its
 * value, so nothing written through them is ever read back. The *Value methods just call their
 * base method.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.unit.DpRect;

public abstract class GraphicsLayerScopeHelpers {

    /**
     * Delegates to DensityConversionHelper.toRect with the scope.
     */
    public static Rect toPixelRect(GraphicsLayerScope scope, DpRect rect) {
        return DensityConversionHelper.toRect(scope, rect);
    }

    /**
     * Wrapper names here don't match the helper they call; for example, this one calls toSize.
     * Choose a wrapper by the helper it calls, not by its name.
     */
    public static long toPixelsFromLong(GraphicsLayerScope scope, long dp) {
        return DensityConversionHelper.toSize(scope, dp);
    }

    /**
     * Calls FontScalingConverter rather than DensityConversionHelper.
     */
    public static long toLongFromDp(GraphicsLayerScope scope, float dp) {
        return FontScalingConverter.dpToSp(scope, dp);
    }

    /**
     * Ignores the scope. getShadowColor and getAmbientShadowColor give this same value.
     */
    public static long getDefaultShadowColor(GraphicsLayerScope scope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * Always the Auto constant, even after setCompositingStrategy.
     */
    public static int getCompositingStrategy(GraphicsLayerScope scope) {
        return CompositingStrategy.Companion.getAuto__NrFUSI();
    }

    /**
     * Returns Size.Unspecified in the long form the Size companion provides.
     */
    public static long getUnspecifiedSize(GraphicsLayerScope scope) {
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    // ── Setters (no-op) ──

    public static void setSize(GraphicsLayerScope scope, long value) {
    }

    /**
     * Discarded, so getCompositingStrategy still returns Auto afterwards.
     */
    public static void setCompositingStrategy(GraphicsLayerScope scope, int value) {
    }

    /**
     * The offset is dropped, and no getter returns it.
     */
    public static void setPivotOffset(GraphicsLayerScope scope, long value) {
    }

    public static long getShadowColor(GraphicsLayerScope scope) {
        return getDefaultShadowColor(scope);
    }

    public static long getAmbientShadowColor(GraphicsLayerScope scope) {
        return GraphicsLayerScopeKt.getDefaultShadowColor();
    }

    /**
     * Null for every scope, so callers must handle having no render effect.
     */
    public static RenderEffect getRenderEffect(GraphicsLayerScope scope) {
        return null;
    }

    /**
     * Ignores the effect, so getRenderEffect stays null afterwards.
     */
    public static void setRenderEffect(GraphicsLayerScope scope, RenderEffect value) {
    }

    // ── Bridge methods ──

    public static long getAmbientShadowColorValue(GraphicsLayerScope scope) {
        return getAmbientShadowColor(scope);
    }

    public static int getCompositingStrategyValue(GraphicsLayerScope scope) {
        return getCompositingStrategy(scope);
    }

    public static long getUnspecifiedSizeValue(GraphicsLayerScope scope) {
        return getUnspecifiedSize(scope);
    }

    public static RenderEffect getRenderEffectValue(GraphicsLayerScope scope) {
        return getRenderEffect(scope);
    }

    // Density conversion wrappers

    public static int toPixelsIntFromLong(GraphicsLayerScope scope, long dp) {
        // The long-argument counterpart of toPixelsIntFromFloat; it calls roundToPxPacked instead
        // of roundToPx.
        return DensityConversionHelper.roundToPxPacked(scope, dp);
    }

    public static long toLongFromInt(GraphicsLayerScope scope, int sp) {
        return DensityConversionHelper.toSpFromInt(scope, sp);
    }

    public static long toLongFromFloat(GraphicsLayerScope scope, float sp) {
        return DensityConversionHelper.toSp(scope, sp);
    }

    public static int toPixelsIntFromFloat(GraphicsLayerScope scope, float value) {
        return DensityConversionHelper.roundToPx(scope, value);
    }

    public static float toFloatFromLong(GraphicsLayerScope scope, long value) {
        // Like toLongFromDp, this goes through FontScalingConverter, while its neighbours use
        // DensityConversionHelper.
        return FontScalingConverter.spToPx(scope, value);
    }

    public static float toFloatFromLongSize(GraphicsLayerScope scope, long size) {
        return DensityConversionHelper.spToPx(scope, size);
    }

    public static float toFloatFromDp(GraphicsLayerScope scope, float dp) {
        return DensityConversionHelper.toDp(scope, dp);
    }

    public static float toFloatFromInt(GraphicsLayerScope scope, int px) {
        return DensityConversionHelper.toDpFromInt(scope, px);
    }

    public static float toDpFromFloat(GraphicsLayerScope scope, float sp) {
        return DensityConversionHelper.dpToPx(scope, sp);
    }

    public static long scaleLong(GraphicsLayerScope scope, long value) {
        // Calls toDpSize, which differs from the toSize call in toPixelsFromLong even though both
        // take and return a long.
        return DensityConversionHelper.toDpSize(scope, value);
    }

    // Bridge setters

    public static void setPivotOffsetValue(GraphicsLayerScope scope, long value) {
        // The setter bridges only forward to the setters above, so they discard their values too.
        setPivotOffset(scope, value);
    }

    public static void setCompositingStrategyValue(GraphicsLayerScope scope, int value) {
        setCompositingStrategy(scope, value);
    }

    public static void setRenderEffectValue(GraphicsLayerScope scope, RenderEffect value) {
        setRenderEffect(scope, value);
    }

    public static void setSizeValue(GraphicsLayerScope scope, long value) {
        setSize(scope, value);
    }
}
