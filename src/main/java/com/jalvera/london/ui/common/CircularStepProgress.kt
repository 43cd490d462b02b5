/*
 * Draws a step counter as a ring. A full track in the background color sits under an animated arc
 * filled to currentStep out of totalStepCount. The labelled variant wraps the plain ring, passes
 * its sizing and color arguments through unchanged, and centers a "current/total" label on top.
 */
package com.jalvera.london.ui.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.ui.theme.overlay
import com.ixterio.theme.SColor

/**
 * Stacks two indicators in a fixed-size box. There is no modifier parameter, so where the ring
 * sits depends on the parent layout alone.
 */
@Composable
fun CircularStepProgress(
    currentStep: Int,
    totalStepCount: Int,
    strokeWidth: Dp = 3.dp,
    height: Dp = 30.dp,
    width: Dp = 30.dp,
    backgroundColor: Color = overlay,
    progressColor: Color = SColor.Primitive.progress
) {
    // Progress is the fraction of steps done, e.g. step 1 of 7 gives about 0.143. The value is
    // remembered per currentStep and totalStepCount, so changes to either update it. A
    // totalStepCount of zero divides by zero and yields infinity or NaN.
    val progress = remember(currentStep, totalStepCount) { mutableStateOf(1f / totalStepCount * currentStep) }
    // Animates toward the remembered target with the standard progress indicator spec. The arc
    // animates whenever the target changes.
    val animatedProgress = animateFloatAsState(
        targetValue = progress.value,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec, label = ""
    ).value
    // Centering with the same strokeWidth for both indicators keeps the two rings concentric, so
    // the arc lies exactly over the track.
    Box(
        modifier = Modifier
            .height(height)
            .width(width)
            .withTestTag("circular_step_progress"),
        contentAlignment = Alignment.Center
    ) {
        // Drawn first at progress 1f, so it paints the complete track that the arc below is laid
        // over.
        CircularProgressIndicator(
            progress = 1f,
            color = backgroundColor,
            strokeWidth = strokeWidth
        )
        // Drawn second, so it paints over the track from zero up to animatedProgress; for step 1
        // of 7 it settles at about a seventh of the circle.
        CircularProgressIndicator(
            progress = animatedProgress,
            color = progressColor,
            strokeWidth = strokeWidth
        )
    }
}

@Composable
fun CircularStepProgressWithText(
    modifier: Modifier = Modifier,
    currentStep: Int,
    totalStepCount: Int,
    strokeWidth: Dp = 3.dp,
    height: Dp = 30.dp,
    width: Dp = 30.dp,
    backgroundColor: Color = overlay,
    progressColor: Color = SColor.Primitive.progress
) {
    // The caller's modifier comes first in the chain, then the same height and width that are
    // handed to the inner ring, so ring and label share one box.
    Box(
        modifier = modifier
            .height(height)
            .width(width)
            .withTestTag("circular_step_progress_with_text"),
        contentAlignment = Alignment.Center
    ) {
        CircularStepProgress(
            currentStep = currentStep,
            totalStepCount = totalStepCount,
            strokeWidth = strokeWidth,
            height = height,
            width = width,
            backgroundColor = backgroundColor,
            progressColor = progressColor
        )
        // Shows the raw numbers, for example "1/7", in the progress color. Being declared after
        // the ring, it draws on top of it at the center.
        Text(
            modifier = Modifier.withTestTag("circular_step_progress_text"),
            text = "$currentStep/$totalStepCount",
            color = progressColor,
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
fun PreviewCircularStepProgress() {
    // Step 1 of 7 previews a short arc next to a "1/7" label.
    CircularStepProgressWithText(
        currentStep = 1,
        totalStepCount = 7
    )
}
