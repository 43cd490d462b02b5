/*
 * Draws a row with an optional circular step indicator, then a column holding an optional title
 * and a "show all steps" link. Both step values drive the styling. When they are equal and not
 * null, the circle and the title use the success color. The link appears whenever the two values
 * differ, including when only one of them is null. Each node carries a tag from
 * ProgressInfoTestTags for UI tests.
 */
package com.jalvera.feature.london.ui.components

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
import androidx.compose.ui.unit.dp

import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.theme.overlay
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun ProgressInfo(
    modifier: Modifier = Modifier,
    currentStep: Int? = null,
    totalSteps: Int? = null,
    title: String?,
    onShowAllSteps: () -> Unit
) {

    Row(
        modifier = modifier.withTestTag(ProgressInfoTestTags.PROGRESS_INFO_PARENT),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The step circle is only drawn when both step values are known
        if (currentStep != null && totalSteps != null) {
            // The ring stays in the overlay color while steps remain (for example 2 of 5) and
            // switches to success once the steps match (for example 5 of 5).
            CircularStepProgressWithText(
                modifier = Modifier.padding(end = 8.dp),
                activeSteps = currentStep,
                steps = totalSteps,
                height = 40.dp,
                width = 40.dp,
                stepWidth = 40.dp,
                activeColor = if (currentStep != totalSteps) overlay else SColor.Primitive.success
            )
        }

        // Aligning this column to the vertical center overrides the row's Top alignment, so the
        // text sits centered beside the 40dp circle.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .withTestTag(ProgressInfoTestTags.PROGRESS_INFO_CHILD),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            title?.let {
                // The title turns success-colored only when both values are set and equal. With
                // both values null the equality holds, but the null check keeps the title in
                // textPrimary.
                Text(
                    text = it,
                    modifier = Modifier
                        .withTestTag(ProgressInfoTestTags.PROGRESS_INFO_TITLE)
                        .padding(end = 8.dp),
                    color = if (currentStep == totalSteps && currentStep != null) SColor.Primitive.success else SColor.Primitive.textPrimary,
                    style = STypography.Surface.body
                )
            }

            // The link shows for cases like 2 of 5 or a null current step with 4 total. It is
            // hidden when both values are equal or both are null.
            if (currentStep != totalSteps) {
                Text(
                    text = stringResource(id = R.string.show_all_steps),
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 4.dp)
                        .clickable { onShowAllSteps.invoke() }
                        .withTestTag(ProgressInfoTestTags.PROGRESS_INFO_SHOW_ALL),
                    color = SColor.Primitive.accent,
                    style = STypography.Surface.body
                )
            }
        }
    }
}
