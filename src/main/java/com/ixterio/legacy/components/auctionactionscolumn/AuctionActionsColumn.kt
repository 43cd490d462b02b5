/*
 * Draws a full-height column, fixed at 70dp wide, with a favorite icon above a short centered
 * label, both chosen from isAddedToFavorite. The whole column is a single click target that passes
 * taps to the data's callback. It keeps no state of its own, so the icon and text change only when
 * the caller supplies new data.
 */
package com.ixterio.legacy.components.auctionactionscolumn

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.legacy.library.R
import com.ixterio.theme.SColor

@Composable
internal fun AuctionActionsColumn(data: AuctionActionsColumnData) {
  Column(
    modifier = Modifier.fillMaxHeight().width(70.dp)
        .clickable {
          // A tap anywhere in the column, not only on the icon, calls the callback; the column
          // never flips isAddedToFavorite itself.
          data.onFavoriteClicked.invoke()
        }.testAutomationTag(ActionsColumnTestTags.ACTIONS_COLUMN),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Image(painter = painterResource(
        id = if (data.isAddedToFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_outlined),
      modifier = Modifier.width(24.dp).height(24.dp)
          .testAutomationTag(ActionsColumnTestTags.FAVORITE_ICON),
      contentDescription = "favorite_icon",
      contentScale = ContentScale.Fit)
    // The label matches the icon: once added it shows unFavoriteText (for example "Remove from
    // favorites"), otherwise favoriteText.
    Text(
      text = if (data.isAddedToFavorite) data.unFavoriteText else data.favoriteText,
      modifier = Modifier.padding(start = 9.dp, top = 4.dp, end = 9.dp)
          .testAutomationTag(ActionsColumnTestTags.FAVORITE_TEXT),
      color = SColor.Primitive.textColor,
      fontSize = 11.sp,
      textAlign = TextAlign.Center,
    )
  }
}
