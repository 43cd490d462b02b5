/*
 * Defines bottom-sheet content that lists a seller's steps, with one row per step showing a status
 * icon and an optional title. A primary button runs onDismissBottomSheet. As a data class
 * extending SBottomSheetContent, it carries its inputs and draws them in Content through
 * SBottomSheetContentLayout. Rows vary by status: COMPLETED changes the icon size and spacing, and
 * WAITING changes the title weight.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.feature.london.R
import com.ixterio.theme.STypography

data class SellerCurrentStepItem(
    val modifier: Modifier = Modifier,
    val steps: List<SellerCurrentStepUIModel>,
    val onDismissBottomSheet: () -> Unit
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        SBottomSheetContentLayout(
            titleRes = R.string.J3,
            content = {
                steps.forEach { step ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(
                            start = if (step.status == SellerCurrentStatus.COMPLETED) {
                                // Completed rows start 2dp further in because their icon is 4dp
                                // smaller. Both icons are centred at 24dp: 18 + 12/2 for completed
                                // and 16 + 16/2 for the others.
                                18.dp
                            } else {
                                16.dp
                            },
                            top = 8.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The drawable comes from the statusIcon mapping for the step's status.
                        Image(
                            painter = painterResource(id = step.status.statusIcon),
                            contentDescription = "",
                            modifier = Modifier.size(
                                if (step.status == SellerCurrentStatus.COMPLETED) {
                                    12.dp
                                } else {
                                    16.dp
                                }
                            )
                        )
                        // When the title is null, the row shows only the icon.
                        step.title?.let { title ->
                            Text(
                                text = title,
                                modifier = Modifier.padding(
                                    start = if (step.status == SellerCurrentStatus.COMPLETED) {
                                        // The gap pairs with the icon size, so every title starts
                                        // at 40dp: 18 + 12 + 10 for completed and 16 + 16 + 8 for
                                        // the others.
                                        10.dp
                                    } else {
                                        8.dp
                                    }
                                ),
                                fontWeight = if (step.status == SellerCurrentStatus.WAITING) {
                                    // Only the WAITING step is shown extra bold. Completed and
                                    // not-completed titles use normal weight.
                                    FontWeight.ExtraBold
                                } else {
                                    FontWeight.Normal
                                },
                                style = STypography.Surface.bodyStyle()
                            )
                        }
                    }
                }
            },
            primaryButtonRes = com.jalvera.common.feature.R.string.b3,
            onPrimaryClick = onDismissBottomSheet
        )
    }
}
