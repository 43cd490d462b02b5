package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

/**
 * Top-level mutable flag shared process-wide; nothing in this sheet reads or resets it, so its
 * state survives across screens until changed elsewhere.
 */
@JvmField
var auctionEndHandled = false

/**
 * Confirmation sheet for leaving automatic offer mode. It only reports the choice through the two
 * callbacks; the caller decides whether to dismiss the sheet or exit the mode.
 */
@Composable
fun AutoOfferExitSheet(
    onCancelClicked: () -> Unit,
    onExitClicked: () -> Unit,
    model: AuctionOfferViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.white)
            .withTestTag("auto_offer_exit_sheet_column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, bottom = 12.dp, end = 24.dp)
                .fillMaxWidth()
                .withTestTag("auto_offer_exit_sheet_title"),
            text = "Otomatik Teklif Modundan\nÇıkmak Üzeresiniz",
            color = paletteColor11,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .withTestTag("auto_offer_exit_sheet_divider"),
            color = paletteColor17
        )

        val annotatedText = buildAnnotatedString {
            withStyle(style = SpanStyle(color = paletteColor11, fontSize = 16.sp)) {
                append("Otomatik moddan çıktığınızda belirlediğiniz maksimum teklif tutarına kadar sizin adınıza teklif verilmeye devam edilmez. Otomatik teklif modundayken şu ana kadar sizin adınıza yapılan teklifler geçerliliğini korur.")
            }

            // Read during composition, so the optional line reflects the view model's value only
            // when this sheet recomposes; a later change in that value is not picked up unless
            // something else triggers recomposition.
            val lastOfferAmount = model.lastOfferAmount()
            // A null amount drops the whole last-offer line, including its leading blank lines, so
            // the closing question then follows the explanation directly.
            if (lastOfferAmount != null) {
                withStyle(style = SpanStyle(color = paletteColor15, fontSize = 11.sp)) {
                    append("\n\nSizin Adınıza Verilen Son Teklif: $lastOfferAmount")
                }
            }

            // Appended outside any withStyle block, so this span takes the color and 16.sp size
            // passed to the enclosing Text rather than the smaller style of the last-offer line.
            append("\n\nOtomatik teklif modundan çıkmak istediğinize emin misiniz?")
        }

        Text(
            modifier = Modifier
                .padding(24.dp)
                .withTestTag("auto_offer_exit_sheet_text"),
            text = annotatedText,
            color = paletteColor11,
            fontSize = 16.sp
        )

        // This divider has no test tag, unlike the first one, so UI tests cannot locate it by tag.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = paletteColor17
        )

        Row(
            modifier = Modifier
                .padding(8.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .withTestTag("auto_offer_exit_sheet_buttons_row"),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each button sits in a Surface with weight 1f and fill true, so the two split the row
            // width equally after the 6.dp gap, whatever their title lengths.
            Surface(
                modifier = Modifier.weight(1f, true)
            ) {
                SecondaryButton(
                    secondaryButtonData = SecondaryButtonData(
                        title = "Vazgeç",
                        onClick = onCancelClicked
                    )
                )
            }

            Surface(
                modifier = Modifier.weight(1f, true)
            ) {
                PrimaryButton(
                    primaryButtonData = PrimaryButtonData(
                        title = "Çık",
                        onButtonClicked = onExitClicked
                    )
                )
            }
        }
    }
}
