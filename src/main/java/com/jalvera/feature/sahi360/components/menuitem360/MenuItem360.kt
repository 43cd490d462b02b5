/*
 * Draws one menu row from a MenuItem360Data. From left to right, the row holds an optional round
 * image loaded from a URL, a text column that fills the spare width, and a fixed trailing icon.
 * The text column shows the title with an optional badge beside it, and an optional subtitle
 * below. Any text or URL that is null or empty is left out, and nothing holds its space. The row's
 * outer layout comes from the modifier carried by the data object.
 */
package com.jalvera.feature.sahi360.components.menuitem360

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
import com.jalvera.common.components.R
import com.jalvera.common.components.theme.paletteColor15

@Composable
fun MenuItem360(data: MenuItem360Data) {
    Row(
        modifier = data.modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The image is drawn only for a non-empty URL, and Coil cross-fades it in once it loads.
        // Its top alignment overrides the row's vertical centring, so the 36dp avatar lines up
        // with the title rather than the middle of a two-line text block.
        data.imageUrl?.takeIf { it.isNotEmpty() }?.let {
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current).data(data = it).apply(block = {
                        crossfade(true)
                    }).build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(alignment = Alignment.Top)
                    .clip(CircleShape)
                    .size(36.dp),
            )
        }
        // weight(1f) gives this column all leftover width, which pushes the trailing icon to the
        // far end. The end padding keeps a 16dp gap before that icon.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                data.title?.let {
                    if (it.isNotEmpty()) {
                        Text(
                            text = it,
                            color = Color(0xFF454545),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal,
                        )
                        // The badge sits inside the title branch, so a badge with a null or empty
                        // title is never shown.
                        data.badgeText?.let { badge ->
                            if (badge.isNotEmpty()){
                                // Modifiers apply in order, so the 4dp start padding is a gap
                                // outside the red background that separates it from the title.
                                Text(
                                    text = badge,
                                    modifier = Modifier
                                        .padding(start = 4.dp)
                                        .background(
                                            color = Color(0xFFEA3323),
                                            shape = RoundedCornerShape(4.dp)
                                        )
                                        .padding(horizontal = 8.dp, vertical = 2.dp), // Padding içeride
                                    color = Color.White,
                                    fontSize = 11.sp
                                )
                            }
                        }
                    }
                }
            }
            // The subtitle does not depend on the title; it can appear even when the title is
            // absent.
            data.subtitle?.let {
                if (it.isNotEmpty()) {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 4.dp),
                        color = paletteColor15,
                        fontSize = 13.sp,
                    )
                }
            }
        }
        // The icon is always drawn and shares paletteColor15 with the subtitle.
        // ContentScale.Inside only shrinks it, never enlarges it.
        Image(
            painter = painterResource(id = R.drawable.ic_menu_item_trailing),
            contentDescription = null,
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(color = paletteColor15),
        )
    }
}
