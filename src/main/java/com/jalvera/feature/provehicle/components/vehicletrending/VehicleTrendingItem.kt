/*
 * Renders one trending-vehicle summary as a rounded, tappable card. The card shows a bold header
 * from the selection label and an optional secondary line from `between`. Below them comes one
 * numbered row per trend entry, each with an optional status dot, an optional logo and the entry's
 * derived details text. The outer model supplies the header values and the list of row models, and
 * each row reads only its own row model. Tapping anywhere on the card calls goToDetail with the
 * card's selection label.
 */
package com.jalvera.feature.provehicle.components.vehicletrending

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor6
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor
import com.ixterio.theme.SUIColor

@Composable
fun VehicleTrendingItem(
    item: VehicleTrendingUIModel,
    modifier: Modifier = Modifier,
    goToDetail: (String) -> Unit
) {
    Column(modifier = Modifier
        .wrapContentSize()) {
        // The clickable modifier sits on the Card itself, so taps on the header and on every row
        // all go to the same callback. The callback receives the joined label text (for example
        // "North - Weekly"), not an identifier.
        Card(
            modifier = Modifier
                .wrapContentSize()
                .clickable { goToDetail(item.selectionLabel) },
            shape = RoundedCornerShape(16.dp),
            colors = CardColors(
                containerColor = SUIColor.onColor().asComposeColor(),
                contentColor = Color.Black,
                disabledContainerColor = Color.White,
                disabledContentColor = Color.Black
            )
        ) {
            // content
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (item.selectionLabel.isNotEmpty()) {
                    Text(
                        text = item.selectionLabel,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = SColor.Global.transparent
                    )
                }

                // The `?.isNotEmpty() == true` form treats a null and an empty string alike and
                // hides the line for both. Because `between` is a stable val, it is smart-cast to
                // String inside the branch.
                if (item.between?.isNotEmpty() == true) {
                    Text(
                        text = item.between,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        color = paletteColor6,
                    )
                }
                // The 8dp gap is added only when at least one row will follow, so a null or empty
                // trends list leaves no space under the header.
                if (item.trends?.isNotEmpty() == true) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // The lambda parameter `item` shadows the card model, so inside this block `item`
                // is a VehicleTrendingRowUIModel. Here `index` is zero-based, which is why the
                // rank label adds one: the third entry shows "3.".
                item.trends?.forEachIndexed { index, item ->
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The dot is drawn only when the row has a status, so rows without one
                        // start directly at the rank number.
                        item.status?.let {
                            Box(
                                modifier = modifier
                                    .padding(end = 8.dp)
                                    .size(8.dp)
                                    .background(
                                        color = it.color,
                                        shape = CircleShape
                                    )
                            )
                        }
                        Text(
                            text = "${index + 1}.",
                            modifier = Modifier
                                .padding(end = 8.dp),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            color = SColor.Global.transparent
                        )
                        // When a row has no logo URL, neither the remote image nor the placeholder
                        // is drawn, and the details text follows the rank number directly.
                        item.logoUrl?.let {
                            // Previews cannot load remote images, so a local drawable is shown instead
                            if (LocalInspectionMode.current) {
                                Image(
                                    painter = painterResource(R.drawable.logo_placeholder),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp),
                                )
                            } else {
                                // The remote load sends the legacy bridge's headers as tbCookies.
                                // The 24dp size is assigned in `apply` after construction because
                                // `modifier` is set as a property on the data object rather than
                                // passed to its constructor.
                                SahiAsyncImage(
                                    data = SahiAsyncImageData(
                                        url = it,
                                        contentDescription = "IMAGE",
                                        tbCookies = LocalLegacyAppBridge.current.getHeaders(),
                                        contentScale = ContentScale.Crop
                                    ).apply {
                                        this.modifier = Modifier.size(24.dp)
                                    })
                            }
                        }
                        // The details text is always shown, even when every part of the row model
                        // is null.
                        Text(
                            text = item.details,
                            modifier = Modifier
                                .padding(start = 8.dp),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            color = SColor.Global.transparent
                        )
                    }
                }
            }
        }
    }
}
