/*
 * Renders one search result as a clickable card: an image area with an optional favorite toggle
 * and money-safe banner, followed by centered name and price lines. Tapping the card passes the
 * same data object to searchResultItemClick, and tapping the heart passes it to
 * onItemFavoriteClick. The isFavorite parameter only decides whether the heart is shown, while the
 * item's own isFavorite field picks the filled or outline icon. Before handing asyncImageData to
 * SahiAsyncImage, the composable writes a size modifier onto that object, so the caller and the
 * card share and change it.
 */
package com.jalvera.base.searchresult.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.base.searchresult.model.SearchResultItemData
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.extensions.testTag
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor
import com.ixterio.theme.fontFamily

/**
 * Leaving isFavorite at its null default hides the heart; only an explicit true shows it.
 */
@Composable
fun SearchResultItem(
    data: SearchResultItemData?,
    searchResultItemClick: (SearchResultItemData) -> Unit,
    onItemFavoriteClick: (SearchResultItemData) -> Unit,
    isFavorite: Boolean?=null
) {
    // Null data emits nothing at all, not an empty card, so that slot takes no space in the
    // layout.
    if (data == null)
        return

    // The shadow uses the same 8dp corner radius as the card shape so its outline matches the card
    // edges.
    Card(
        modifier = Modifier
            .clickable { searchResultItemClick(data) }
            .shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp), spotColor = SColor.Primitive.shadowColor),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = SColor.Global.white),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column {
            // Clipping only the top corners to 8dp keeps the image inside the card's rounded top,
            // and BottomCenter places the money-safe banner over the lower edge of the image.
            Box(
                modifier = Modifier.clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                contentAlignment = Alignment.BottomCenter
            ) {
                // TopEnd pins the heart over the top-right corner of the image.
                Box(modifier=Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd){
                    // Through the safe call, a null asyncImageData gives a null url, and
                    // isNullOrEmpty treats that as empty, so a null image object, a null URL and
                    // an empty URL all fall through to the placeholder.
                    if (data.asyncImageData?.url.isNullOrEmpty().not()){
                        // This assignment replaces any modifier the caller set, on every
                        // recomposition. The 1.025 ratio makes the height slightly less than the
                        // width, e.g. 205dp wide gives 200dp tall.
                        data.asyncImageData?.modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.025f)
                        data.asyncImageData?.let {
                            SahiAsyncImage(it)
                        }
                    } else {
                        // The placeholder uses the same width and ratio, so cards with and without
                        // images line up at the same height.
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.025f)
                            .background(color = SColor.Primitive.placeholderColor)
                        )
                    }


                    // Comparing with true treats null and false alike, and the same holds for
                    // data.isFavorite when choosing the icon.
                    if (isFavorite==true) {
                        val icon = if (data.isFavorite==true) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_outline
                        // remember keeps one interaction source across recompositions, and passing
                        // indication null removes the ripple from the heart.
                        val interactionSource = remember { MutableInteractionSource() }
                        // clickable comes before the outer 12dp padding, so the touch area
                        // includes that offset. The shadow and white circle come next, and the
                        // final 4dp padding sets the gap between the icon and the edge of the
                        // circle.
                        Image(
                            painter = painterResource(id = icon),
                            contentDescription = "",
                            modifier = Modifier
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = {
                                        onItemFavoriteClick(data)
                                    }
                                )
                                .padding(top = 12.dp, end=12.dp)
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .shadow(
                                    elevation = 4.dp,
                                    shape = RoundedCornerShape(50.dp),
                                    ambientColor = SColor.Primitive.shadowColor,
                                    spotColor = SColor.Primitive.shadowColor
                                )
                                .background(SColor.Global.white, RoundedCornerShape(50.dp))
                                .padding(4.dp)
                            ,
                            contentScale = ContentScale.Fit
                        )

                    }

                }
                // The banner appears only when isMoneySafe is exactly true. Its 70% alpha overlay
                // lets the image show through behind the white icon and text.
                if (data.isMoneySafe == true) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(SColor.Primitive.overlayColor.copy(alpha = 0.7f))
                            .padding(2.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The content description is a fixed identifier string rather than a
                        // localized label.
                        Icon(
                            painterResource(id= com.jalvera.R.drawable.ic_money_safe),
                            contentDescription = "SEARCH_RESULT_MONEY_SAFE_ICON",
                            tint = SColor.Global.white,
                            modifier = Modifier
                                .size(14.dp)
                        )

                        Text(
                            text = stringResource(id = com.jalvera.R.string.money_safe),
                            color = SColor.Global.white,
                            fontSize = 12.sp,
                            modifier = Modifier
                                .padding(start = 1.dp)
                                .testTag("SEARCH_RESULT_MONEY_SAFE_TEXT")
                        )
                    }
                }
            }
            // A null name becomes empty text, so the row keeps its height. A long name is cut to
            // one line with an ellipsis.
            Text(
                text = data.name ?: "",
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 4.dp)
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .testTag("SEARCH_RESULT_ITEM_TEXT"),
                color = paletteColor11,
                overflow = TextOverflow.Ellipsis,
                fontFamily = fontFamily,
                fontSize = 14.sp,
                maxLines = 1,
                textAlign = TextAlign.Center
            )
            // The price is shown as an already formatted string in bold. It gets the same null
            // fallback and one-line ellipsis as the name.
            Text(
                text = data.price ?: "",
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .testTag("SEARCH_RESULT_ITEM_PRICE"),
                fontSize = 14.sp,
                maxLines = 1,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                color = SColor.Primitive.priceColor,
                fontFamily = fontFamily,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
