/*
 * Shows a modal bottom sheet that opens fully expanded and holds, from top to bottom, an optional
 * HTML description, a divider, one row per payment feature model, another divider and a full-width
 * primary button. Tapping the button and dismissing the sheet from outside both call the same
 * onDismiss callback, so the caller decides when the sheet goes away.
 */
package com.jalvera.feature.payment.basket.views.parispayment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.feature.R
import com.jalvera.feature.payment.basket.models.ParisSecureTradeInfoUIModel
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * An empty feature list still renders both dividers, with the padded feature column between them,
 * so the two dividers end up 32dp apart (16dp padding above and below).
 */
@Composable
fun ParisPaymentEFlagBottomSheet(
    description: String? = null,
    parisPaymentFeatures: List<ParisSecureTradeInfoUIModel>,
    onDismiss: () -> Unit
) {
    // Setting skipPartiallyExpanded to true opens the sheet straight to its expanded height, with
    // no half-height stop in between.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // The empty dragHandle lambda removes the default handle, and only the top corners are
    // rounded, by 4dp.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
        containerColor = Color.White,
        dragHandle = {},
        contentWindowInsets = {
            WindowInsets.systemBars
        }
    ) {

        // Navigation-bar and IME padding keep the button above the system navigation bar and above
        // the keyboard when it is shown.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .imePadding()
                .fillMaxWidth()
                .background(color = Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // When the description is null, this block is skipped and the first divider becomes
            // the top element of the sheet.
            description?.let {
                HtmlText(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(
                            top = 8.dp,
                            bottom = 16.dp
                        )
                        .fillMaxWidth(),
                    html = it,
                    style = STypography.Surface.textStyle.copy(
                        textAlign = TextAlign.Center
                    )
                )
            }

            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = paletteColor14,
            )

            Column(
                modifier = Modifier
                    .background(SColor.Global.white)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Each row adds 16dp of horizontal padding inside the column's own 16dp padding,
                // which insets row content 32dp from the sheet edges. The 8dp vertical padding on
                // each row leaves 16dp between neighbouring rows.
                parisPaymentFeatures.forEach {

                    ParisPaymentNewFeatureView(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        parisPaymentFeature = it
                    )
                }

            }

            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth(),
                color = paletteColor14,
            )

            Column(
                modifier = Modifier
                    .background(SColor.Global.white)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The modifier is set with apply after the data object is built, so sButton
                // receives data that is already full width.
                SButtonData(
                    text = stringResource(R.string.e3),
                    type = ButtonType.BUTTON,
                    style = ButtonStyle.PRIMARY,
                    onClick = {
                        onDismiss.invoke()
                    }
                ).apply {
                    modifier = Modifier
                        .fillMaxWidth()
                }.also {
                    sButton(it)
                }
            }
        }
    }
}
