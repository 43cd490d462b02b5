/*
 * Draws a narrow vertical favorite toggle: an icon above a caption, both picked from the data's
 * favorite flag, with the whole column tappable. A tap only forwards to the data's callback. The
 * composable keeps no state, so the icon and text change only when the caller passes new data with
 * the flag flipped.
 */
package com.jalvera.feature.london.ui.components.auctionactionscolumn

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor8
import com.jalvera.common.extensions.testTag
import com.jalvera.common.feature.R
import com.jalvera.feature.london.ui.components.auctionactionscolumn.ActionsColumnTestTags.ACTIONS_COLUMN
import com.jalvera.feature.london.ui.components.auctionactionscolumn.ActionsColumnTestTags.FAVORITE_ICON
import com.jalvera.feature.london.ui.components.auctionactionscolumn.ActionsColumnTestTags.FAVORITE_TEXT
import com.ixterio.theme.SColor

@Composable
fun AuctionActionsColumn(
    data: AuctionActionsColumnData
) {
    // The clickable modifier is on the column itself, so taps on the icon, the caption or the
    // empty space below them all fire the same callback.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(70.dp)
            .clickable { invokeFavoriteClick(data) }
            .testTag(ACTIONS_COLUMN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A favorited item shows the selected drawable tinted with paletteColor8, otherwise the
        // unselected one in the theme content color; the test tag string also serves as the
        // content description.
        Image(
            painter = painterResource(
                id = if (data.isAddedToFavorite) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_unselected
            ),
            contentDescription = FAVORITE_ICON,
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .testTag(FAVORITE_ICON),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(if (data.isAddedToFavorite) paletteColor8 else SColor.Primitive.contentColor())
        )
        // The caption names the action a tap would perform: a favorited item shows unFavoriteText,
        // an unfavorited one favoriteText.
        Text(
            text = if (data.isAddedToFavorite) data.unFavoriteText else data.favoriteText,
            modifier = Modifier
                .padding(start = 9.dp, top = 4.dp, end = 9.dp)
                .testTag(FAVORITE_TEXT),
            color = SColor.Primitive.contentColor(),
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Only invokes the callback; flipping isAddedToFavorite is left to whoever owns the data.
 */
private fun invokeFavoriteClick(data: AuctionActionsColumnData) {
    data.onFavoriteClicked.invoke()
}
