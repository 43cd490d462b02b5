/*
 * Renders the body of a confirmation bottom sheet: a small rounded bar at the top, a bold heading,
 * a divider, a body text, another divider, and a row with a secondary and a primary button. The
 * class holds no state. Its only outputs are the two constructor lambdas, which the buttons invoke
 * when tapped. Content is its single override of SBottomSheetContent and runs inside a
 * composition.
 */
package com.jalvera.feature.london.ui.buynow.detail.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.components.theme.getPaletteColor18
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.feature.london.R

/**
 * As a data class, equals and hashCode compare the two lambda references, so instances built with
 * newly created lambdas are not equal to each other.
 */
data class BuyNowDetailSBottomSheetContentBuyingConfirmation(
    private val onDismissClicked: () -> Unit,
    private val onConfirmButtonClicked: () -> Unit
) : SBottomSheetContent() {
    @Composable
    override fun Content() {
        // safeContentPadding comes before background, so the white fill is drawn only inside the
        // inset area, not under the padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .safeContentPadding()
                .wrapContentHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Drag handle
            Box(
                modifier = Modifier
                    .background(
                        color = getPaletteColor18(),
                        shape = RoundedCornerShape(100.dp)
                    )
                    .height(5.dp)
                    .width(100.dp)
            )

            // The heading has no bottom padding; the gap below it comes from the divider's top
            // padding.
            Text(
                text = stringResource(id = R.string.J1),
                modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                color = getPaletteColor11()
            )

            // Padding is applied before height, so the divider takes 8dp of top space plus a 1dp
            // line, 9dp in total.
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = getPaletteColor17()
            )

            Text(
                text = stringResource(id = R.string.I1),
                modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp),
                fontSize = 17.sp,
                color = getPaletteColor11()
            )

            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = getPaletteColor17()
            )

            // The buttons share the width equally. For a 360dp row, each gets (360 - 8 - 8 - 8) /
            // 2 = 168dp after the side padding and the gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp, top = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The weight modifier is set inside the Row block because weight is only available
                // in RowScope. The label comes from the common feature module's resources, not
                // this module's R.
                SecondaryButton(
                    data = SecondaryButtonData(
                        label = stringResource(id = com.jalvera.common.feature.R.string.f3),
                        action = onDismissClicked
                    ).apply { modifier = Modifier.weight(1f) }
                )

                // Placed second, so it sits at the end side of the row; a tap only calls
                // onConfirmButtonClicked.
                PrimaryButton(
                    data = PrimaryButtonData(
                        label = stringResource(id = R.string.H1),
                        action = onConfirmButtonClicked
                    ).apply { modifier = Modifier.weight(1f) }
                )
            }
        }
    }
}
