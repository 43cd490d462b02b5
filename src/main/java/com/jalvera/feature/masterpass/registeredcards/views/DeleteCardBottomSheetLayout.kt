/*
 * Draws a confirmation sheet for deleting a registered card. It stacks a drag handle, title,
 * divider, centered description, card picture, divider and a row of dismiss and delete buttons. It
 * keeps no state of its own: each button only forwards to the callback passed in, so the caller
 * decides what deleting or closing the sheet actually does. Children appear top to bottom in the
 * order they are written in the Column.
 */
package com.jalvera.feature.masterpass.registeredcards.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.feature.R as CommonFeatureR
import com.jalvera.feature.masterpass.R
import com.ixterio.theme.SColor

/**
 * Stateless composable; onClickDelete and onClickDismiss run only when their button is tapped,
 * never during composition.
 */
@Composable
fun DeleteCardBottomSheetLayout(onClickDelete: () -> Unit, onClickDismiss: () -> Unit) {
    // Only the top corners get the 4 dp rounding; the bottom corners stay square.
    Card(
        colors = CardDefaults.cardColors(containerColor = SColor.Global.white),
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Short 100 dp by 5 dp bar shaped as a handle; clip comes after width so the 16 dp
            // rounding applies to the bar's own bounds inside the 8 dp padding.
            HorizontalDivider(
                modifier = Modifier
                    .padding(8.dp)
                    .width(100.dp)
                    .clip(RoundedCornerShape(16.dp)),
                thickness = 5.dp,
                color = SColor.Alpha.Black.black80
            )

            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(id = R.string.delete_card_title),
                color = paletteColor11,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            Divider(
                modifier = Modifier.padding(top = 24.dp), 
                color = paletteColor17,
                thickness = 1.dp
            )

            // Both padding calls apply in turn, so the full-width text gets 24 dp above it and a
            // 16 dp inset on each side, which keeps centered lines off the edges.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                text = stringResource(id = R.string.delete_card_description),
                fontWeight = FontWeight.Normal,
                fontSize = 15.sp,
                color = paletteColor11,
                textAlign = TextAlign.Center,
            )

            // The 128 dp width with aspect ratio 4.28 gives a box about 128 / 4.28 ≈ 29.9 dp tall;
            // wrapContentSize then lets the drawable keep its size centered inside that box.
            Image(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .width(128.dp)
                    .aspectRatio(4.28.toFloat())
                    .wrapContentSize(),
                painter = painterResource(id = R.drawable.ic_card),
                contentDescription = "CARD_ICON_ITEM",
            )
            HorizontalDivider(modifier = Modifier.padding(top = 24.dp), color = paletteColor17, thickness = 1.dp)
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight is reachable here because this block sits inside the Row scope; both
                // buttons use weight 1f, so they split the row equally, and the 4 dp end and start
                // paddings leave an 8 dp gap between them.
                SecondaryButton(
                    data = SecondaryButtonData(
                        label = stringResource(id = CommonFeatureR.string.dismiss_button_label),
                        action = onClickDismiss::invoke
                    ).apply {
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 4.dp)
                    },
                )
                // The delete action sits on the right as the primary button, mirroring the dismiss
                // button's weight and padding.
                PrimaryButton(
                    data = PrimaryButtonData(
                        label = stringResource(id = CommonFeatureR.string.delete_button_label),
                        action = onClickDelete::invoke
                    ).apply {
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp)
                    }
                )
            }
        }
    }
}
