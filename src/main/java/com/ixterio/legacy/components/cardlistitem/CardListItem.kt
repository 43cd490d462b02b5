/*
 * Renders one card as a vertically centred column: an optional square network image with a
 * placeholder layer, then an optional one-line title and subtitle. All content comes from a
 * CardListItemData, whose inherited modifier starts the column's modifier chain and whose id is
 * handed to the optional click callback. Each section appears only when its string is neither null
 * nor empty, so data with every field null yields an empty clickable column. Elements carry tags
 * from CardItemTestTags so tests can find them.
 */
package com.ixterio.legacy.components.cardlistitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.theme.STypography

@Composable
fun CardListItem(
    data: CardListItemData,
    onItemClick: ((String?) -> Unit)? = null,
) {
    // The click handler and container tag are appended after the caller-supplied data.modifier, so
    // they act on whatever size and padding that modifier already set.
    Column(
        modifier = data.modifier
            .clickable {
                // The column stays clickable even with no callback; the safe call then makes a tap
                // do nothing. A null id is passed through unchanged.
                onItemClick?.invoke(data.id)
            }
            .testAutomationTag(
                CardItemTestTags.CARD_ITEM
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both null and an empty string skip the whole image block, including its background
        // colour and placeholder.
        if (!data.imageUrl.isNullOrEmpty()) {
            // Box stacks its children, so the placeholder declared after the network image is
            // drawn on top of it; the background falls back to a fixed grey when no colour is
            // given.
            Box(
                modifier = Modifier
                    .background(data.placeholderImageBgColor ?: Color(0xFFBDBDBD)),
                contentAlignment = Alignment.Center
            ) {
                // The painter's state changes as Coil loads the URL, which recomposes this block
                // and re-evaluates the placeholder check below.
                val painter = rememberAsyncImagePainter(model = data.imageUrl)
                // Fills the column width and forces a 1:1 shape, cropping non-square images to
                // fill it.
                Image(
                    painter = painter,
                    contentDescription = CardItemTestTags.CARD_ITEM_IMAGE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .testAutomationTag(CardItemTestTags.CARD_ITEM_IMAGE),
                    contentScale = ContentScale.Crop
                )
                // Placeholder shown until the image has loaded successfully
                if (painter.state !is AsyncImagePainter.State.Success && data.placeholderImageResId != null) {
                    // Stays visible while loading and also after a failed load, since only Success
                    // hides it; Inside draws it at its own size and never scales it up.
                    Image(
                        painter = painterResource(data.placeholderImageResId),
                        contentDescription = CardItemTestTags.CARD_ITEM_IMAGE,
                        modifier = Modifier.testAutomationTag(
                            CardItemTestTags.CARD_ITEM_IMAGE
                        ),
                        contentScale = ContentScale.Inside,
                    )
                }
            }
        }
        // The isNullOrEmpty contract smart-casts title to non-null inside this branch, so it can
        // be passed straight to Text.
        if (!data.title.isNullOrEmpty()) {
            // Spans the full width with 12dp side insets and cuts off with an ellipsis after one
            // line; the theme style is copied to centre the text and default its colour to black.
            Text(
                text = data.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        PaddingValues(
                            start = 12.dp,
                            top = 8.dp,
                            end = 12.dp,
                            bottom = 0.dp
                        )
                    )
                    .testAutomationTag(
                        tag = CardItemTestTags.CARD_ITEM_TITLE_TEXT
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = STypography.Component.titleStyle().copy(
                    color = data.titleColor ?: Color.Black,
                    textAlign = TextAlign.Center
                )
            )
        }
        if (!data.subTitle.isNullOrEmpty()) {
            // Unlike the title, the subtitle is sized to its text and gets only top padding; the
            // column's alignment centres it, and its font size is fixed at 13sp.
            Text(
                text = data.subTitle,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(PaddingValues(top = 8.dp))
                    .testAutomationTag(
                        CardItemTestTags.CARD_ITEM_DESCRIPTION_TEXT
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = STypography.Component.subtitleStyle().copy(
                    color = data.subTitleColor ?: Color.Black,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
