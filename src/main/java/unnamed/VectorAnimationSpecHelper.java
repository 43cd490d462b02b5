/*
 * Forwards vector value lookups to VectorAnimationCalculator unchanged. Every spec is reported as
 * neither duration-based nor infinite.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public abstract class VectorAnimationSpecHelper {
    public static AnimationVector getVectorValue(VectorizedFiniteAnimationSpec spec, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return VectorAnimationCalculator.getVectorValue(spec, animationVector, animationVector2, animationVector3);
    }

    public static boolean isDurationBased(VectorizedFiniteAnimationSpec spec) {
        return false;
    }

    /**
     * Returns whatever isDurationBased returns, which is false for any spec.
     */
    public static boolean isInfinite(VectorizedFiniteAnimationSpec spec) {
        return isDurationBased(spec);
    }
}
