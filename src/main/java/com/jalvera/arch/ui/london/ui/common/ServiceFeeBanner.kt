/*
 * Shows a full-width row with a service fee info message and a clickable info icon. The message
 * comes from a StateFlow of display properties collected as Compose state, so the row recomposes
 * whenever the flow emits. A flag switches the background between a highlight color and the
 * default color. Icon taps go to the caller's callback.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.components.theme.highlightBackground
import com.jalvera.london.ui.theme.gray
import com.jalvera.model.realestateoffice.entity.london.list.AdditionalDisplayPropertiesModel
import com.ixterio.theme.SColor

import kotlinx.coroutines.flow.StateFlow

@Composable
fun ServiceFeeBanner(
    onServiceFeeClicked: () -> Unit,
    backgroundColorChanged: Boolean,
    additionalDisplayPropertiesFlow: StateFlow<AdditionalDisplayPropertiesModel?>,
){
    // Starts from the flow's current value and recomposes on each new emission; a null model leads
    // to the bundled default message below.
    val additionalDisplayProperties by additionalDisplayPropertiesFlow.collectAsState()
    // The background is drawn before the padding, so its color also fills the 8dp inset around the
    // text and icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                if(backgroundColorChanged)
                    highlightBackground
                else
                    SColor.Global.defaultBackground
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f) the text takes all the width the icon leaves, which keeps the icon at
        // the right edge. Longer messages are cut at two lines.
        Text(
            // Falls back to the bundled message when no info message is provided
            text = additionalDisplayProperties?.regularAuctionServiceFeeInfoMessage?:stringResource(id = R.string.service_fee_info_default_message),
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 0.dp),
            color = gray,
            fontSize = 12.sp,
            maxLines = 2
        )

        // Only the icon reacts to taps, not the whole row. It has an empty content description.
        Icon(
            painter = painterResource(id = R.drawable.ic_service_fee_info),
            contentDescription = "",
            modifier = Modifier
                .clickable(onClick = { onServiceFeeClicked() }),
            tint = SColor.Primitive.iconTint
        )
    }
}
