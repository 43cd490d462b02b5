/*
 * Draws step progress as a ring: a full-circle track, with an indicator on top whose sweep is the
 * share of completed steps, animated toward each new value. The text variant puts that ring in a
 * box of the same size and centres an active/total label over it. Each box carries a test tag.
 */
package com.jalvera.feature.london.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.ui.theme.overlay
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun CircularStepProgress(
    activeSteps: Int,
    steps: Int,
    strokeWidth: Dp = 3.dp,
    height: Dp = 30.dp,
    width: Dp = 30.dp,
    trackColor: Color = overlay,
    activeColor: Color = SColor.Primitive.accent(),
) {
    // fraction of the full circle covered by the completed steps
    val steps = 1f / steps
    // Progress is 1/steps times activeSteps. For example, 3 of 4 gives 0.25 × 3 = 0.75 of the
    // circle. These locals shadow the parameters of the same names.
    val activeSteps = steps * activeSteps

    // Eases the indicator toward the current fraction with the standard progress-indicator timing.
    val progressAnimateState: Float = animateFloatAsState(
        targetValue = activeSteps,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "",
    ).value

    // The track is drawn first with progress 1f, so it fills the ring. The active indicator is
    // then painted over it, and reversing the order would hide the active arc.
    Box(
        modifier = Modifier
            .height(height)
            .width(width)
            .withTestTag(CircularStepProgressTestTags.CIRCULAR_STEP_PROGRESS),
        contentAlignment = Alignment.Center,
    ) {
        // track
        CircularProgressIndicator(
            progress = 1f,
            color = trackColor,
            strokeWidth = strokeWidth,
        )

        // active
        CircularProgressIndicator(
            progress = progressAnimateState,
            color = activeColor,
            strokeWidth = strokeWidth,
        )
    }
}

@Composable
@JvmName("CircularStepProgressWithText")
fun CircularStepProgressWithText(
    modifier: Modifier = Modifier,
    activeSteps: Int,
    steps: Int,
    stepWidth: Dp = 3.dp,
    height: Dp = 30.dp,
    width: Dp = 30.dp,
    trackColor: Color = overlay,
    activeColor: Color = SColor.Primitive.accent(),
) {
    // The caller's modifier applies only to this outer box, and the inner ring builds its own box
    // of the same size.
    Box(
        modifier = modifier
            .height(height)
            .width(width)
            .withTestTag(CircularStepProgressTestTags.CIRCULAR_STEP_PROGRESS_WITH_TEXT),
        contentAlignment = Alignment.Center,
    ) {
        // These arguments are positional and follow the parameter order of CircularStepProgress,
        // so stepWidth lands on strokeWidth.
        CircularStepProgress(
            activeSteps,
            steps,
            stepWidth,
            height,
            width,
            trackColor,
            activeColor,
        )
        // The label shows the raw counts, such as "2/5", in the active colour, centred by the box.
        Text(
            text = "$activeSteps/$steps",
            modifier = Modifier.withTestTag(CircularStepProgressTestTags.CIRCULAR_STEP_PROGRESS_TEXT),
            color = activeColor,
            textAlign = TextAlign.Center,
            style = STypography.Surface.caption(),
        )
    }
}
