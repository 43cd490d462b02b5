/*
 * Shows an agreement screen: HTML text taken from the view model's arg, a link that hands the
 * service fee URL to the caller, and a checkbox that gates a continue button. Two remembered
 * flags, isChecked and isErrorShown, are changed by the checkbox and the button. Pressing continue
 * with the box ticked writes the user and session ids through the legacy bridge and then calls
 * onBack. Pressing it unticked only reveals the error line. System back does nothing here.
 */
package com.jalvera.feature.london.ui.offeringbidding

import androidx.activity.compose.BackHandler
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
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.ixterio.theme.SColor

/**
 * Renders the whole screen. campaignButtonAction may receive null when arg or its serviceFeeURL is
 * null. onBack is called only from the continue button, after the id writes.
 */
@Composable
fun AuctionListOfferingBiddingAgreementScreen(
    campaignButtonAction: (String?) -> Unit,
    onBack: () -> Unit,
    viewModel: AuctionListOfferingBiddingAgreementViewModel = hiltViewModel()
) {
    // Starts unticked, so pressing continue before any tap shows the error line instead of
    // leaving.
    var isChecked by remember { mutableStateOf(false) }
    // Becomes true when continue is pressed while unticked, or when the box is unticked. Ticking
    // clears it. For example, tick and then untick shows the error even though continue was never
    // pressed.
    var isErrorShown by remember { mutableStateOf(false) }
    // Read here in composition because CompositionLocal.current cannot be read inside the
    // non-composable click lambda below.
    val legacyAppBridgeProvider = LocalLegacyAppBridge.current

    // System back is consumed without navigating away
    BackHandler(enabled = true, onBack = { })
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { TopBar() },
        containerColor = SColor.Global.white
    ) {
        // Both columns sit in this Box. The bottom panel is declared second, so it is drawn over
        // the top content wherever they overlap.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            contentAlignment = Alignment.TopStart
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // arg is nullable. When it or popupContentMobile is null, an empty HTML string is
                // rendered.
                val offerBiddingAgreement = viewModel.arg
                HtmlText(
                    html = offerBiddingAgreement?.popupContentMobile ?: "",
                    style = TextStyle(
                        color = paletteColor11,
                        fontSize = 17.sp
                    )
                )
                Text(
                    text = "Kampanyalı Hizmet Bedellerini görüntüle",
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable {
                            // Reads arg at click time rather than using offerBiddingAgreement, so
                            // it uses whatever arg holds when tapped.
                            campaignButtonAction(viewModel.arg?.serviceFeeURL)
                        },
                    color = SColor.Primitive.linkText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // Bottom panel aligned to the Box's bottom edge. Its background keeps the content
            // underneath from showing through.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter).background(SColor.Global.panelBackground),
            ) {
                // One-pixel-high rule that separates the panel from the content above it.
                HorizontalDivider(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = paletteColor14
                )
                Row(
                    modifier = Modifier.padding(start = 12.dp, top = 16.dp, bottom = 10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The lambda's value sets both flags at once: ticked gives isChecked true and
                    // no error, and unticked gives isChecked false and the error shown.
                    Checkbox(
                        checked = isChecked, onCheckedChange = {
                            isChecked = it
                            isErrorShown = !it
                        },
                        modifier = Modifier.size(18.dp),
                        colors = CheckboxDefaults.colors(
                            checkedColor = SColor.Primitive.checkboxChecked,
                            uncheckedColor = paletteColor15,
                        )
                    )
                    Column(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = "Bilgilendirmeyi okudum, onaylıyorum",
                            color = paletteColor11,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start
                        )
                        // The error line appears under the label only while the flag is true, so
                        // the panel grows by one line of text.
                        if (isErrorShown) {
                            Text(
                                text = "Devam etmek için bilgilendirmeyi onaylayınız.",
                                color = paletteColor13,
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
                        .padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The modifier is set on the PrimaryButtonData after construction, so
                    // weight(1f) makes the single button take the row's full width minus its
                    // padding.
                    PrimaryButton(
                        PrimaryButtonData(
                            label = "Devam et",
                            action = {
                                if (isChecked) {
                                    // Both ids are stored only after the box is ticked. The
                                    // updateTimestamp key is used as plain storage for the id as a
                                    // Long. toLong() throws NumberFormatException if userId is not
                                    // purely numeric, and then nothing after it runs, including
                                    // onBack.
                                    viewModel.arg?.userId?.let {
                                        legacyAppBridgeProvider.updateTimestamp(
                                            "OFFERING_BOTTOM_SHEET_USER_ID",
                                            it.toLong()
                                        )
                                    }
                                    // A null arg or a null sessionId skips just this write. The
                                    // user id write above is unaffected by it.
                                    viewModel.arg?.sessionId?.let {
                                        legacyAppBridgeProvider.updateTimestamp(
                                            "OFFERING_BOTTOM_SHEET_SESSION_ID",
                                            it.toLong()
                                        )
                                    }
                                    onBack()
                                } else {
                                    // The screen stays open. The error stays visible until the box
                                    // is ticked.
                                    isErrorShown = true
                                }
                            }
                        ).apply { modifier = Modifier.weight(1f) }
                    )
                }
            }
        }
    }
}

/**
 * Title text fills the bar's width so that TextAlign.Center centres it across the whole bar. The
 * white container colour matches the Scaffold's containerColor.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBar() {
    TopAppBar(
        title = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Babil'e katılım hakkında bilgilendirme",
                fontSize = 19.sp,
                textAlign = TextAlign.Center
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = SColor.Global.white),
    )
}
