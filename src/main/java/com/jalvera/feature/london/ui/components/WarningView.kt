/*
 * Shows a bordered warning card with an icon and a message, or nothing at all. WarningView reads
 * WarningUIModel: the warning text decides whether the Surface is emitted at all, and the style
 * gives one colour that the border, the icon tint and the text share. Tags from
 * WarningViewTestTags mark the card and the text, while tests find the icon by its content
 * description.
 */
package com.jalvera.feature.london.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvera.common.extensions.testTag
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun WarningView(
    modifier: Modifier = Modifier,
    model: WarningUIModel? = null
) {
    // A null model and a null warning both produce no UI, but an empty string still renders a card
    // with no text.
    val warning = model?.warning
    warning?.let {
        // When style is null, SColor.Primitive.warning fills all three colour spots, so
        // WarningUIModel("Late", null) gets a warning-coloured border, icon and text.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .testTag(WarningViewTestTags.PARENT),
            shape = RoundedCornerShape(4.dp),
            color = SColor.Global.white,
            border = BorderStroke(
                width = 1.dp,
                color = model?.style?.color ?: SColor.Primitive.warning
            )
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The ICON constant is also the content description, which is how tests locate
                // this image.
                Image(
                    painterResource(id = R.drawable.a0),
                    contentDescription = WarningViewTestTags.ICON,
                    colorFilter = ColorFilter.tint(
                        color = model?.style?.color ?: SColor.Primitive.warning
                    )
                )
                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .testTag(WarningViewTestTags.TEXT),
                    text = it,
                    color = model?.style?.color ?: SColor.Primitive.warning,
                    style = STypography.Surface.warning
                )
            }
        }
    }
}
