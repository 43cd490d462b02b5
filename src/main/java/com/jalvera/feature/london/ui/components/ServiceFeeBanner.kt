/*
 * Shows a full-width single-row banner with a service fee message and an info icon. The message
 * comes from the model and falls back to a string resource. The highlighted flag switches the
 * background between the helper color and white. Only the icon reacts to taps and calls
 * onServiceFeeClicked, while the text is not clickable.
 */
package com.jalvera.feature.london.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.domain.london.model.response.list.AdditionalDisplayPropertiesDomainModel
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor

@Composable
fun ServiceFeeBanner(
    onServiceFeeClicked: () -> Unit,
    highlighted: Boolean,
    model: AdditionalDisplayPropertiesDomainModel?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(if (highlighted) SColor.Global.Helper.helper else SColor.Global.white)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The elvis fallback covers both a null model and a null message field, so the banner
        // always has text to show.
        val text = model?.regularAuctionServiceFeeInfoMessage ?: stringResource(R.string.service_fee_info)

        // Giving the text weight 1 lets it take all the width the icon leaves, so the icon stays
        // pinned at the end. Long messages are cut at two lines.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            text = text,
            color = paletteColor19,
            fontSize = 12.sp,
            maxLines = 2
        )

        // The click handler sits on the icon's modifier alone, not on the whole row.
        Icon(
            painter = painterResource(R.drawable.ic_info),
            modifier = Modifier.clickable { onServiceFeeClicked.invoke() },
            contentDescription = "",
            tint = SColor.Primitive.accent,
        )
    }
}
