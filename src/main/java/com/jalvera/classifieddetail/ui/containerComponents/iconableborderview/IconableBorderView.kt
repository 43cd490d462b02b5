/*
 * Draws a bordered row with a tinted icon followed by a message. Every style value, including
 * border width and color, corner radius, text color and text size, comes from an
 * IconableBorderViewData. The caller sets only the start inset, which defaults to 48dp.
 */
package com.jalvera.classifieddetail.ui.containerComponents.iconableborderview

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTag
import com.ixterio.theme.STypography

/**
 * startPadding is in dp and sits outside the border. For example, the default of 48 places the
 * border's left edge 48dp in from the parent.
 */
@Composable
internal fun IconableBorderView(iconableBorderViewData: IconableBorderViewData, startPadding: Int = 48) {

    // Modifier order matters here. Paddings before border() move the border itself away from the
    // parent. The 16dp padding after border() spaces the icon and text inside the outline.
    Row(
        modifier = Modifier
            .padding(start = startPadding.dp)
            .padding(top = 8.dp)
            .border(
                border = BorderStroke(
                    width = iconableBorderViewData.borderWidth.dp,
                    color = iconableBorderViewData.borderColor
                ),
                // corner radius is given in percent of the shape size
                shape = RoundedCornerShape(iconableBorderViewData.cornerRadius)
            )
            .padding(16.dp)
            .withTag("warning_area"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is always drawn at 25dp. The tint recolors every icon pixel to iconColor.
        Image(
            modifier = Modifier.size(25.dp),
            painter = painterResource(id = iconableBorderViewData.icon),
            contentDescription = "warning_area_icon",
            colorFilter = ColorFilter.tint(iconableBorderViewData.iconColor)
        )
        // A null message renders as an empty string, so the icon still shows. The text keeps the
        // Surface style but uses the data's color, its textSize as sp, and start alignment.
        Text(
            text = iconableBorderViewData.message.orEmpty(),
            modifier = Modifier
                .padding(start = 8.dp),
            style = STypography.Surface.textStyle().copy(
                color = iconableBorderViewData.textColor,
                fontSize = iconableBorderViewData.textSize.sp,
                textAlign = TextAlign.Start,
            )
        )
    }
}
