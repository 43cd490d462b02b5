/*
 * Draws the header row of the offer section: a localized title, then a 24 dp icon button on the
 * right. Tapping the button runs the action supplied in OfferTitleItemData. The composable keeps
 * no state of its own, so all click behavior comes from the data object passed in.
 */
package com.jalvera.classifieddetail.ui.offer.item.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun OfferTitleItem(data: OfferTitleItemData) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 10.dp, bottom = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.offer_title),
            modifier = Modifier
                .weight(1f)
                .padding(start = 24.dp),
            textAlign = TextAlign.Center,
            style = STypography.Surface.title().copy(color = SColor.Jalvera.Light.Emphasis.textColor()),
        )
        IconButton(
            modifier = Modifier.size(24.dp),
            onClick = data.whatIsOfferButtonAction,
        ) {
            Icon(
                painter = painterResource(com.jalvera.common.feature.R.drawable.ic_what_is_offer),
                contentDescription = "",
                tint = SColor.Primitive.iconColor(),
            )
        }
    }
}
