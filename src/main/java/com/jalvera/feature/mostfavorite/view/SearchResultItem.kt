/*
 * Renders one clickable search result row from a single SearchResultItemData: an optional image on
 * the left, then a column with the description, a badge row or spacer, and a location and price
 * row. A tap passes the same data object to the primary callback and a long press to the secondary
 * one. The isSafeMoney flag drives several choices together: when it is true, the description is
 * limited to one line, the badge row is shown and the last row gets 4 dp top padding; otherwise
 * the description may take two lines, a 24 dp spacer replaces the badge and the padding is 6 dp.
 */
package com.jalvera.feature.mostfavorite.view

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.feature.mostfavorite.R
import com.jalvera.feature.mostfavorite.model.SearchResultItemData
import com.jalvera.feature.mostfavorite.utils.formatCurrency
import com.ixterio.theme.SColor

/**
 * Both callbacks default to null; the row still reacts to gestures, but a null callback makes the
 * matching gesture do nothing.
 */
@Composable
fun SearchResultItem(
    data: SearchResultItemData? = null,
    onPrimaryClick: ((SearchResultItemData) -> Unit)? = null,
    onSecondaryClick: ((SearchResultItemData) -> Unit)? = null
) {

    // Null data renders nothing, so callers can pass an absent item without checking it first.
    if (data == null) return

    // combinedClickable comes before the padding modifiers, so the touch area includes the 16 dp
    // and 12 dp padding.
    Row(
        modifier = Modifier
            .combinedClickable(
                onClick = { onPrimaryClick?.invoke(data) },
                onLongClick = { onSecondaryClick?.invoke((data)) }
            )
            .padding(horizontal = 16.dp)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image is drawn only when asyncImageData exists and its url is non-empty; a null url
        // gives null from the safe call, which fails the == true test.
        data.asyncImageData?.apply {
            if (url?.isNotEmpty() == true) {
                // Inside apply the receiver is the image data object, so this assigns its modifier
                // field (80 by 64 dp) before the same object is passed to SahiAsyncImage.
                modifier = Modifier
                    .width(80.dp)
                    .height(64.dp)

                SahiAsyncImage(data = data.asyncImageData)
            }
        }

        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // isSafeMoney is nullable, and comparing with == true treats null the same as false.
            Text(
                text = data.description.orEmpty(),
                color = SColor.Primitive.textColor(),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (data.isSafeMoney == true) 1 else 2
            )

            if (data.isSafeMoney == true) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.b),
                        tint = SColor.Primitive.accentColor(),
                        modifier = Modifier.size(16.dp),
                        contentDescription = null
                    )

                    Text(
                        text = stringResource(R.string.h),
                        modifier = Modifier.padding(start = 4.dp),
                        color = SColor.Primitive.accentColor(),
                        fontSize = 12.sp
                    )
                }
            } else {
                // Without the badge row, this spacer fills vertical space in the column before the
                // location row.
                Spacer(modifier = Modifier.height(24.dp))
            }

            // The top padding is 4 dp when isSafeMoney is true and 6 dp otherwise.
            Row(
                modifier = Modifier.padding(top =if (data.isSafeMoney == true) 4.dp else 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.c),
                    tint = getPaletteColor15(),
                    modifier = Modifier.size(10.dp),
                    contentDescription = null
                )

                Text(
                    text = data.city + ", " + data.district,
                    modifier = Modifier.padding(start = 4.dp),
                    color = SColor.Primitive.textColor(),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // The weighted spacer takes the leftover width, which pushes the price text to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // The price is formatted by formatCurrency using the currency converted to a
                // string.
                Text(
                    text = data.price?.formatCurrency(data.currency.toString()).toString(),
                    color = SColor.Primitive.emphasisColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
    }
