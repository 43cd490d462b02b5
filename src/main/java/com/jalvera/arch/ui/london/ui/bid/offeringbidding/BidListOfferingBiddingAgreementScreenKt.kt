/*
 * Shows an agreement screen with an HTML description and a tappable text at the top, and a panel
 * pinned to the bottom that holds a consent checkbox, an optional warning and a continue button.
 * Two remembered flags, isChecked and showWarning, link the checkbox to the button. The button
 * calls rightButtonAction only while the box is checked; otherwise it turns on the warning. TopBar
 * supplies a bar with an empty title for the Scaffold.
 */
package com.jalvera.arch.ui.london.ui.bid.offeringbidding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.R
import com.jalvera.arch.ui.london.ui.common.HtmlText
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.textColor
import com.jalvera.common.components.theme.warningColor
import com.jalvera.common.components.theme.topBarColor
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.primary.primaryButton
import com.ixterio.theme.SColor

/**
 * Every parameter has a default, so the screen can be called with no arguments; a null description
 * is passed unchanged to HtmlText.
 */
@Composable
fun BidListOfferingBiddingAgreementScreen(
    campaignButtonAction: () -> Unit = { },
    rightButtonAction: () -> Unit = {},
    description: String? = null
) {
    // Both flags are remembered, so they survive recomposition but reset to false when the screen
    // leaves composition; starting false keeps the warning hidden until the user acts.
    var isChecked by remember { mutableStateOf(false) }
    var showWarning by remember { mutableStateOf(false) }
    // The Scaffold hands innerPadding to its content, and padding the Box by it keeps both columns
    // clear of the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(), topBar = {
            TopBar()
        }, containerColor = colorResource(id = R.color.r3)
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // This column starts at the top of the Box, and the bottom panel is aligned on its
            // own, so the two are laid out independently inside the same Box.
            Column(
                modifier = Modifier
                    .padding(16.dp), verticalArrangement = Arrangement.Top
            ) {
                HtmlText(
                    html = description,
                    textColorRes = R.color.N0,
                    fontSize = 17.sp,
                    // HtmlCompat compact mode flags
                    htmlMode = 63
                )
                // The clickable modifier makes this text act as a link that runs
                // campaignButtonAction; wrapContentSize limits the touch area to the text's own
                // bounds.
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable { campaignButtonAction() },
                    text = "Kampanyalı Hizmet Bedellerini görüntüle",
                    color = SColor.Primitive.a.e(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // BottomCenter alignment pins the divider, checkbox row and button row to the bottom
            // edge of the padded Box.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(color = Color.Transparent),
                verticalArrangement = Arrangement.Top
            ) {
                Divider(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth(), color = dividerColor()
                )
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.padding(
                        start = 12.dp, top = 16.dp, bottom = 10.dp, end = 0.dp
                    )
                ) {
                    // The handler sets showWarning to the inverse of the new value, so unchecking
                    // (it = false) shows the warning and checking hides it.
                    Checkbox(
                        checked = isChecked, onCheckedChange = {
                            isChecked = it
                            showWarning = !it
                        }, modifier = Modifier.size(18.dp),
                        colors = CheckboxDefaults.colors(
                            checkedColor = colorResource(id = R.color.A1), // Customize checked color
                            uncheckedColor = colorResource(id = R.color.z1) // Customize unchecked color
                        )
                    )
                    Column(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "Bilgilendirmeyi okudum, onaylıyorum",
                            color = textColor(),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start
                        )
                        // The warning appears in two cases: after the box is unchecked, or after
                        // the button is pressed while the box is unchecked.
                        if (showWarning) {
                            Text(
                                text = "Devam etmek için bilgilendirmeyi onaylayınız.",
                                color = warningColor(),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(start = 8.dp, end = 8.dp, bottom = 16.dp, top = 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The modifier is set through apply after PrimaryButtonData is built;
                    // weight(1f) inside the Row lets the only button take the row's full width
                    // minus its padding.
                    primaryButton(data = PrimaryButtonData(
                        label = "Devam et",
                        action = {
                            if (isChecked) {
                                // This branch runs only while the box is checked, and it leaves
                                // both flags unchanged.
                                rightButtonAction()
                            }
                            else {
                                // Pressing continue without consent does not call
                                // rightButtonAction; it sets showWarning, and the next
                                // recomposition shows the warning text under the label.
                                showWarning = true
                            }
                        }
                    ).apply { modifier = Modifier.weight(1f) })
                }
            }
        }
    }
}

/**
 * The title lambda is empty, so only the coloured bar is drawn; contentColor white would apply to
 * any content later placed in the bar.
 */
@Composable
internal fun TopBar() {
    TopAppBar(
        title = { },
        backgroundColor = topBarColor(),
        contentColor = Color.White,
    )
}
