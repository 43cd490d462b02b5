/*
 * Draws a bottom bar made of a full-width 1dp divider above a padded, surface-coloured column that
 * holds two stacked full-width buttons. The buttons appear only when data.buttonList is non-null
 * and has more than one entry. Otherwise only the divider and an empty padded column are shown.
 * The first button is outlined and takes its label from entry 0. The second is filled, and its
 * label is entry 1 or a fixed literal when isSellOtoBid is true. Each button calls its own
 * callback from data.
 */
package com.jalvera.london.ui.otobid.otobidlanding.item.bottombar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.dividerColor
import com.ixterio.theme.SColor

@Composable
fun OtobidLandingBottomBar(
    data: OtobidLandingBottomBarData
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = dividerColor
        )

        Column(
            modifier = Modifier
                .background(SColor.Global.surface)
                .fillMaxWidth()
                .padding(16.dp, 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null list draws nothing here, but the 16dp padding still leaves empty space below
            // the divider.
            data.buttonList?.let {
                // With zero or one entry, no button is drawn at all. With three or more entries,
                // those after index 1 are ignored, so a list of 3 still yields exactly two
                // buttons.
                if (it.size > 1) {
                    // The click passes null rather than the entry's text, so the callback cannot
                    // tell which label was shown.
                    Button(
                        onClick = {
                            data.onFirstButtonClicked.invoke(null)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(2.dp),
                        border = BorderStroke(1.dp, SColor.Primitive.primary),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = SColor.Global.surface
                        )
                    ) {
                        // A null text becomes an empty label instead of the word null.
                        Text(
                            text = it[0].text ?: "",
                            style = TextStyle(
                                color = SColor.Primitive.primary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }

                    // This is a filled primary button with surface-coloured text, the reverse of
                    // the first button's colours.
                    Button(
                        onClick = {
                            data.onSecondButtonClicked.invoke(null)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = SColor.Primitive.primary
                        )
                    ) {
                        Text(
                            text = (if (data.isSellOtoBid == true) {
                                "İleri"
                            } else {
                                // The size check above guarantees index 1 exists here, so
                                // getOrNull only guards a null text, which becomes an empty label.
                                it.getOrNull(1)?.text.orEmpty()
                            }), // if isSellOtoBid show "İleri"
                            style = TextStyle(
                                color = SColor.Global.surface,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                }
            }
        }
    }
}
