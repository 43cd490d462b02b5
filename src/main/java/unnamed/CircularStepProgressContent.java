/*
 * Wraps one call of CircularStepProgressKt.CircularStepProgressWithText as a two-argument
 * function. The constructor keeps the modifier, the step counts, three float sizes, two colors, a
 * label resource and flags. invoke casts its first argument to Composer, passes everything on,
 * ignores its second argument and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvera.feature.london.ui.components.CircularStepProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircularStepProgressContent implements Function2 {
    public final Modifier modifier;
    public final int steps;
    public final int activeSteps;
    public final float stepWidth;
    public final float stepSpacing;
    public final float cornerRadius;
    public final long activeColor;
    public final long inactiveColor;
    public final int unitLabelRes;
    public final int changedFlags;

    public CircularStepProgressContent(Modifier modifier, int steps, int activeSteps, float stepWidth, float stepSpacing, float cornerRadius, long activeColor, long inactiveColor, int unitLabelRes, int changedFlags) {
        this.modifier = modifier;
        this.steps = steps;
        this.activeSteps = activeSteps;
        this.stepWidth = stepWidth;
        this.stepSpacing = stepSpacing;
        this.cornerRadius = cornerRadius;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.unitLabelRes = unitLabelRes;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        // The Composer goes between inactiveColor and unitLabelRes to follow the callee's
        // parameter order. Moving it would still compile if the ints swapped places, so check the
        // order against the callee.
        CircularStepProgressKt.CircularStepProgressWithText(this.modifier, this.steps, this.activeSteps, this.stepWidth, this.stepSpacing, this.cornerRadius, this.activeColor, this.inactiveColor, (Composer) composer, this.unitLabelRes, this.changedFlags);
        return Unit.INSTANCE;
    }
}
