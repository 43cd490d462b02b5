/*
 * Builds bottom-sheet content that shows one row per seller step, each with a status icon and an
 * optional title. The data class holds the steps and a dismiss callback. Content places the rows
 * in the shared sheet layout, which has a title and one primary button. Each step's status sets
 * its icon, icon size, spacing and title weight.
 */
package com.jalvera.london.ui.seller.detail.screenitems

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

internal data class SellerCurrentStepItem(
    val modifier: Modifier = Modifier,
    val steps: List<SellerCurrentStepUIModel>,
    val onDismissBottomSheet: () -> Unit,
): SBottomSheetContent() {

    @Composable
    override fun Content() {
        // The primary button is passed the dismiss callback directly, so pressing it only runs
        // that callback.
        SBottomSheetContentLayout(
            titleRes = com.jalvera.london.R.string.seller_current_step_title,
            content = {
                steps.forEach { step ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = if (step.status == SellerCurrentStatus.COMPLETED) 18.dp else 16.dp,
                                top = 8.dp,
                                end = 16.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Completed rows get a 2dp larger start inset, a smaller icon and a wider
                        // title gap, so every title starts at the same x: 18+12+10=40 for
                        // completed and 16+16+8=40 for the others.
                        Image(
                            painter = painterResource(getStatusIcon(step.status)),
                            contentDescription = "",
                            modifier = Modifier.size(
                                if (step.status == SellerCurrentStatus.COMPLETED) 12.dp else 16.dp
                            )
                        )
                        // If the title is null, the row shows only the icon.
                        step.title?.let {
                            // Only WAITING titles are extra bold. If no step is WAITING, every
                            // title uses normal weight.
                            Text(
                                text = it,
                                modifier = Modifier.padding(
                                    start = if (step.status == SellerCurrentStatus.COMPLETED) 10.dp else 8.dp
                                ),
                                fontWeight = if (step.status == SellerCurrentStatus.WAITING)
                                    FontWeight.ExtraBold
                                else
                                    FontWeight.Normal
                            )
                        }
                    }
                }
            },
            primaryButtonRes = com.jalvera.common.feature.R.string.bottom_sheet_button,
            onPrimaryClick = onDismissBottomSheet
        )
    }

}
