/*
 * Renders the offer's product price as one centered line of body text. A localized label in normal
 * weight is followed by the price in bold. Both spans are built into a single annotated string, so
 * they share one Text with the same padding, color, typography and alignment.
 */
package com.jalvera.classifieddetail.ui.offer.item.productprice

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun OfferProductPriceTextItem(data: OfferProductPriceTextItemData) {
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
            append(stringResource(R.string.offer_product_price_label))
        }
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            // The leading space keeps the label and the price apart. Without it, a price such as
            // 120 would be appended directly onto the label text with no gap.
            append(" " + (data.price ?: ""))
        }
    }
    Text(
        text = annotatedString,
        modifier = Modifier.padding(16.dp),
        textAlign = TextAlign.Center,
        color = SColor.Jalvera.Light.Emphasis.textColor(),
        style = STypography.Surface.body(),
    )
}
