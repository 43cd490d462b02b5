/*
 * Draws a step-progress header: an optional 40dp circular indicator beside a column with an
 * optional bold title and a "show all steps" link that calls onShowAllSteps. When currentStep
 * equals totalStep, the circle and title turn to the success colour and the link disappears.
 */
package com.jalvera.london.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.R
import com.jalvera.london.ui.theme.overlay
import com.ixterio.theme.SColor

/**
 * Preview at step 4 of 7, so neutral colours and the link appear.
 */
@Composable
@Preview
fun PreviewProgressInfo() {
    ProgressInfo(currentStep = 4, totalStep = 7, title = stringResource(com.jalvera.common.feature.R.string.progress_title)) {

    }
}

@Composable
fun ProgressInfo(
    modifier: Modifier = Modifier,
    currentStep: Int? = null,
    totalStep: Int? = null,
    title: String? = null,
    onShowAllSteps: () -> Unit
) {
    Row(
        modifier = modifier.withTestTag("progress_info_parent"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The circle needs both counts; with only one supplied, just the text column is shown.
        if (currentStep != null && totalStep != null) {
            // Once the last step is reached, the progress is drawn in the completed colour
            CircularStepProgressWithText(
                modifier = Modifier.padding(end = 8.dp),
                currentStep = currentStep,
                totalStepCount = totalStep,
                height = 40.dp,
                width = 40.dp,
                progressColor = if (currentStep != totalStep) overlay else SColor.Primitive.success,
                backgroundColor = if (currentStep != totalStep) SColor.Primitive.neutral else SColor.Primitive.success
            )
        }
        // Centred vertically so the text lines up with the 40dp circle.
        Column(
            modifier = Modifier.align(Alignment.CenterVertically).withTestTag("progress_info_child"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            if (title != null) {
                // The success colour needs a non-null currentStep equal to totalStep: 7 of 7 is
                // success, while null and null stays neutral.
                Text(
                    modifier = Modifier.withTestTag("progress_info_title").padding(end = 8.dp),
                    text = title,
                    color = if (currentStep == totalStep && currentStep != null)
                        SColor.Primitive.success else SColor.Primitive.neutral,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Kotlin equality treats two nulls as equal, so the link is hidden at 7 of 7 and when
            // both counts are null, but shown at 4 of 7 or when only one count is set.
            if (currentStep != totalStep) {
                Text(
                    text = stringResource(R.string.show_all_steps),
                    color = SColor.Primitive.link,
                    fontSize = 12.sp,
                    modifier = Modifier.clickable(
                        onClick = { onShowAllSteps() }
                    ).withTestTag("progress_info_show_all")
                )
            }
        }
    }
}
