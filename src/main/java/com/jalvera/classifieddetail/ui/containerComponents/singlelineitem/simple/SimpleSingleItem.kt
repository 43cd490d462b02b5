/*
 * Draws one full-width white row with an optional icon followed by a line of text, all taken from
 * a SimpleSingleItemData. The row responds to taps only when a callback is passed, and the
 * callback receives the same data object that built the row. The icon and the text carry the tags
 * from SimpleSingleItemTestTags, so tests can find them.
 */
package com.jalvera.classifieddetail.ui.containerComponents.singlelineitem.simple

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.STypography

/**
 * Leaving onClick null gives a row that ignores taps, not one that accepts taps and does nothing.
 */
@Composable
fun SimpleSingleItem(data: SimpleSingleItemData, onClick: ((SimpleSingleItemData) -> Unit)? = null) {

    Row(
        modifier = data.modifier
            .background(Color.White)
            .fillMaxWidth()
            .clickable(enabled = onClick != null) { onClick?.invoke(data) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {

        // The image appears only when actionIcon and its iconResId are both non-null; otherwise
        // the row holds just the text.
        data.actionIcon?.let { actionImageModel ->
            actionImageModel.iconResId?.let { imageResId ->
                Image(
                    painter = painterResource(imageResId),
                    contentDescription = SimpleSingleItemTestTags.SIMPLE_SINGLE_ITEM_ICON,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .withTestTag(SimpleSingleItemTestTags.SIMPLE_SINGLE_ITEM_ICON),
                    contentScale = ContentScale.Inside
                )
            }
        }

        Text(
            text = data.text,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(
                    PaddingValues(
                        start = if (data.actionIcon == null) 0.dp else 8.dp,
                        top = 20.dp,
                        bottom = 20.dp
                    )
                ).withTestTag(SimpleSingleItemTestTags.SIMPLE_SINGLE_ITEM_TEXT),
            color = data.textColor ?: Color.Black,
            textAlign = TextAlign.Start,
            style = STypography.Surface.textStyle()
        )
    }
}
