/*
 * Renders the landing page's bottom action area as a 1dp divider above a white, padded column
 * holding two stacked full-width buttons. Each button takes its label from
 * OtobidLandingBottomBarData.buttonList and calls one of the two data callbacks with null. The
 * buttons appear only when the list has more than one entry. Otherwise only the divider and an
 * empty padded white strip are drawn.
 */
package com.jalvera.feature.otobid.ui.otobidlanding.item.bottombar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor17
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun OtobidLandingBottomBar(
    data: OtobidLandingBottomBarData
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = paletteColor17
        )

        Column(
            modifier = Modifier
                .background(color = SColor.Global.white)
                .fillMaxWidth()
                .padding(
                    vertical = 16.dp,
                    horizontal = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A null list counts as size 0, so a null, empty or one-item list shows no buttons. A
            // list of size 2 or more shows both buttons, and entries past index 1 are ignored.
            if ((data.buttonList?.size ?: 0) > 1) {
                // The first button is outlined, with a white fill, a primary-coloured border and
                // primary-coloured text.
                Button(
                    onClick = { data.onFirstButtonClicked(null) },
                    modifier = Modifier
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(2.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = SColor.Global.white),
                    border = BorderStroke(1.dp, SColor.Primitive.primary)
                ) {
                    // Index 0 is always in range here because of the size check, and a null text
                    // falls back to an empty label.
                    val buttonLeftText = data.buttonList?.get(0)?.text ?: ""
                    Text(
                        text = buttonLeftText,
                        style = STypography.Surface.button
                            .copy(color = SColor.Primitive.primary)
                    )
                }

                // The second button is filled with the primary colour and sits below the first
                // because both are placed in a Column.
                Button(
                    onClick = { data.onSecondButtonClicked(null) },
                    modifier = Modifier
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(2.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary)
                ) {
                    // If isSellOtoBid is true, the label is the fixed string "İleri" whatever
                    // entry 1 says. If it is false or null, the label is entry 1's text, or empty
                    // when that text is null.
                    val buttonRightText = if (data.isSellOtoBid == true) "İleri" else data.buttonList?.get(1)?.text ?: ""
                    Text(
                        text = buttonRightText,
                        style = STypography.Surface.button
                    )
                }
            }
        }
    }
}
