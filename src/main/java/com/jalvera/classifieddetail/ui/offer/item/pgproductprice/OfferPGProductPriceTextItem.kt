/*
 * Draws a price card and a divider caption from an OfferPgProductPriceTextItemData, with no state
 * of its own. A bordered row holds a text column on the left and a buy button on the right. The
 * column shows the price label with the price in bold, and under it a two-colour note. The button
 * passes taps straight to data.onBuyNowClicked. Below the card, a second row places caption text
 * between two dividers that share the remaining width.
 */
package com.jalvera.classifieddetail.ui.offer.item.pgproductprice

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.theme.colorPrimary
import com.jalvera.classifieddetail.theme.colorSecondary
import com.jalvera.common.components.theme.paletteColor14
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun OfferPGProductPriceTextItem(
    data: OfferPgProductPriceTextItemData,
) {

    // The 16dp padding surrounds both the card and the divider row, so the two stay inset by the
    // same amount.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The border and the background use the same 5dp rounded shape, so the fill stays inside
        // the outline. The fixed 56dp height leaves 36dp for the text column once its 10dp top and
        // bottom padding is removed.
        Row(
            modifier = Modifier.border(
                width = 1.dp, color = colorPrimary,
                RoundedCornerShape(5.dp)
            )
                .background(
                    color = colorSecondary,
                    RoundedCornerShape(5.dp)
                )
                .height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = CenterVertically
        ) {
            // weight(1f) gives this column all the width the button does not use, which pushes the
            // button to the right edge. The column has no end padding because the button adds its
            // own 16dp.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 10.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label and the price go into one Text, so they wrap and align as a single
                // line of content.
                val priceTextAnnotated = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                        append(stringResource(R.string.product_price_label))
                    }
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        // The price is a nullable String; a null price shows nothing after the
                        // label.
                        append(" ${data.price ?: ""}")
                    }
                }
                Text(
                    text = priceTextAnnotated,
                    color = SColor.Jalvera.Light.Emphasis.high(),
                    style = STypography.Surface.body()
                )
                // Each span sets 10sp itself, and that size overrides the size from the caption
                // style applied below.
                val noteTextAnnotated = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = SColor.Primitive.accent(), fontSize = 10.sp)) {
                        append(text = stringResource(R.string.product_price_note_prefix))
                    }
                    // The leading space keeps the suffix from touching the prefix, since the two
                    // are separate string resources.
                    withStyle(style = SpanStyle(color = SColor.Jalvera.Light.Emphasis.high(), fontSize = 10.sp)) {
                        append(text = " ${stringResource(R.string.product_price_note_suffix)}")
                    }
                }
                Text(
                    text = noteTextAnnotated,
                    modifier = Modifier.padding(top = 4.dp),
                    style = STypography.Surface.caption()
                )

            }
            // The transparent container lets the card's secondary background show through, so only
            // the accent border and the label mark the button. onClick is the caller's lambda, so
            // each tap runs it directly.
            Button(
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent
                ),
                onClick = data.onBuyNowClicked,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .height(32.dp),
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(1.dp, SColor.Primitive.accent())
            ) {
                Text(
                    text = stringResource(R.string.buy_now),
                    color = SColor.Primitive.accent(),
                    style = STypography.Surface.button()
                )
            }

        }

        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = CenterVertically
        ) {
            // This divider and the one after the text both use weight(1f), so they split the
            // leftover width equally and centre the caption. For example, with 300dp left over,
            // each divider gets 150dp.
            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f)
                    .fillMaxWidth(),
                color = paletteColor14
            )
            Text(
                text = stringResource(R.string.price_divider_text), modifier = Modifier.padding(horizontal = 16.dp),
                color = SColor.Jalvera.Light.Emphasis.medium(),
                style = STypography.Surface.label()
            )
            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f)
                    .fillMaxWidth(),
                color = paletteColor14
            )
        }
    }
}
