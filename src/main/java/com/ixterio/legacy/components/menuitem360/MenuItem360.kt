/*
 * Draws one menu row from a MenuItem360Data: an optional circular image loaded from a URL, a text
 * column with title, badge and subtitle, and a trailing icon. Each optional string is checked for
 * null or empty before its element is composed, so a missing value leaves no gap. The text column
 * takes whatever width the image and icon leave.
 */
package com.ixterio.legacy.components.menuitem360

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.ixterio.legacy.components.theme.themeColor24
import com.ixterio.legacy.library.R

@Composable
fun MenuItem360(data: MenuItem360Data) = with(data) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image and its 16dp gap exist only for a non-empty URL; without one, the text column
        // starts at the row's left edge.
        imageUrl.takeIf { it.isNullOrEmpty().not() }?.let {
            // Padding comes before clip and size, so the 36dp circle sits inside the padding and
            // the gap is not clipped; align(Top) pins the image to the top when the text column is
            // taller.
            Image(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.Top)
                    .clip(CircleShape)
                    .size(36.dp),
                painter = rememberAsyncImagePainter(
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(it)
                        .crossfade(true)
                        .build()
                ),
                contentDescription = null,
            )
        }

        // weight(1f) gives this column all leftover width, which pushes the trailing icon to the
        // right edge.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                title.takeIf { it.isNullOrEmpty().not() }?.let {
                    Text(
                        fontSize = 18.sp,
                        color = Color(0xFF454545),
                        fontWeight = FontWeight.Normal,
                        text = it
                    )
                    // The badge is composed only inside the title branch, so an empty title also
                    // hides a non-empty badge. The first padding sits outside the red background
                    // as a gap from the title; the second pads the text inside the rounded pill.
                    badgeText.takeIf { it.isNullOrEmpty().not() }?.let { badge ->
                        Text(
                            fontSize = 11.sp,
                            color = Color.White,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .background(
                                    color = Color(0xFFEA3323),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            text = badge
                        )
                    }
                }
            }
            // A missing subtitle also drops its 4dp top padding; its colour matches the trailing
            // icon's tint.
            subtitle.takeIf { it.isNullOrEmpty().not() }?.let {
                Text(
                    fontSize = 13.sp,
                    color = themeColor24,
                    text = it,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }

        // The trailing icon is drawn for every item, with no check on the data.
        Image(
            painter = painterResource(R.drawable.ic_menu_item_end),
            contentDescription = null,
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(themeColor24),
        )
    }
}
