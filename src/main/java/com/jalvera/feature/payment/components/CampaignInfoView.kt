/*
 * Renders an optional campaign notice as a rounded, bordered row that holds an optional 20dp icon
 * and then HTML title text from a CampaignInfoUIModel.
 */
package com.jalvera.feature.payment.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.feature.payment.components.models.CampaignInfoUIModel
import com.ixterio.theme.BorderRadius

/**
 * The caller's modifier comes first, so any size or padding it sets lies outside the background,
 * border and 8dp inner padding added here.
 */
@Composable
fun CampaignInfoView(
    modifier: Modifier = Modifier,
    model: CampaignInfoUIModel?
) {
    // Nothing is drawn unless the model exists and has both a background and a border color, so
    // both colors are used below without null handling.
    if (model?.backgroundColor == null || model.borderColor == null) return
    // Background and border use the same small shape, so the fill stays inside the rounded
    // outline.
    Row(
        modifier = modifier
            .background(model.backgroundColor, BorderRadius.Component.smallShape)
            .border(
                width = 1.dp,
                color = model.borderColor,
                shape = BorderRadius.Component.smallShape
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an icon the text starts right at the 8dp padding; either icon branch leaves 12dp
        // before the text.
        model.icon?.let { icon ->
            // Tinted icon when a color is given, otherwise the plain image
            model.iconColor?.let { iconColor ->
                Icon(
                    painter = painterResource(icon),
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(20.dp),
                    tint = iconColor,
                    contentDescription = ""
                )
            } ?: Image(
                painter = painterResource(icon),
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(20.dp),
                contentDescription = ""
            )
        }
        // A null title becomes an empty string, so the box still shows; link taps do nothing.
        HtmlText(
            Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            html = model.title ?: "",
            style = model.titleStyle,
            onLinkClicked = {}
        )
    }
}
