package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/**
 * Vector values a finite animation spec derives from its own duration.
 */
public abstract class VectorAnimationCalculator {
    /**
     * The velocity at the end of the animation: the spec's velocity at its full duration.
     */
    public static AnimationVector getVectorValue(VectorizedFiniteAnimationSpec spec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return spec.getVelocityFromNanos(spec.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
