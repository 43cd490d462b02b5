/*
 * Renders one influencer card for a discovery list from a nullable data item and reports taps back
 * through two callbacks. From top to bottom, the card shows an optional 4:3 image with a favorite
 * toggle in its top-end corner, a fixed-height name area, an outlined button and a bottom gap.
 * Tapping the card body or the button sends the item to onItemClick, and tapping the favorite icon
 * sends it to onItemFavoriteClick.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.discoveryInfluencer.DiscoveryInfluencerItemData
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.ixterio.theme.SColor

/**
 * Holds no state of its own, so the favorite icon only changes when the caller passes data with a
 * different isInfluencerFavorite.
 */
@Composable
fun DiscoveryInfluencerItem(
    data: DiscoveryInfluencerItemData?,
    onItemClick: (DiscoveryInfluencerItemData) -> Unit,
    onItemFavoriteClick: (DiscoveryInfluencerItemData) -> Unit
) {
    // A null item produces no layout at all, so the slot takes no space instead of showing a
    // placeholder.
    if (data != null) {
        // The 4dp shadow uses the same 8dp rounded shape as the card so their outlines match, and
        // both this clickable and the button call onItemClick with the same item.
        Card(
            modifier = Modifier
                .clickable { onItemClick(data) }
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(8.dp),
                    spotColor = SColor.Primitive.shadow
                ),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = SColor.Global.background),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            // spacedBy puts a 4dp gap between each of the four children: the image box, the name
            // area, the button and the spacer.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Box draws its children in order, so the favorite icon, declared second, sits
                // above the image in the top-end corner. Its own clickable, with no ripple,
                // receives taps on the icon. A null isInfluencerFavorite shows the not-favorite
                // drawable.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // With no imageUrl or no large image, the image is skipped and the box
                    // shrinks to the favorite icon's size.
                    val imageData = data.imageUrl?.largeImageUrl
                    if (imageData != null) {
                        // The sizing is set on the image data object itself, which is the only
                        // argument passed to SahiAsyncImage. The 4:3 ratio means that a card 160dp
                        // wide, for example, shows an image 120dp tall.
                        imageData.modifier = Modifier.fillMaxSize().aspectRatio(4f / 3f)
                        SahiAsyncImage(imageData)
                    }
                    // Favorite toggle shown over the top-end corner of the image
                    Image(
                        painter = painterResource(
                            if (data.isInfluencerFavorite == true) R.drawable.j else R.drawable.g
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null
                            ) { onItemFavoriteClick(data) }
                            .padding(top = 12.dp, end = 12.dp)
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .shadow(
                                elevation = 4.dp,
                                shape = RoundedCornerShape(50.dp),
                                ambientColor = SColor.Primitive.shadow,
                                spotColor = SColor.Primitive.shadow
                            )
                            .background(SColor.Global.background, RoundedCornerShape(50.dp))
                            .padding(4.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                // The fixed 44dp height keeps the button at the same vertical position whether the
                // name fills one line, two lines, or is null and shown as empty text.
                Column(
                    modifier = Modifier
                        .height(44.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // maxLines = 2 with an ellipsis cuts off longer names, and the 12dp side
                    // padding keeps the text away from the card edges.
                    Text(
                        text = data.userPrettyName ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        color = paletteColor11,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                // contentPadding replaces the default button padding with 4dp horizontal and no
                // vertical padding, which leaves the full 28dp height for the 12sp label. The 12dp
                // side padding lines the button up with the name.
                OutlinedButton(
                    onClick = { onItemClick(data) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(28.dp)
                        .defaultMinSize(28.dp, 28.dp)
                        .padding(horizontal = 12.dp),
                    shape = RoundedCornerShape(2.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = SColor.Global.background,
                        contentColor = SColor.Primitive.accent
                    ),
                    border = BorderStroke(1.dp, SColor.Primitive.accent),
                    contentPadding = PaddingValues(horizontal = 4.dp),
                    content = ComposableSingletonsDiscoveryInfluencerItemKt1.instance
                )
                // padding(4.dp) on an empty Spacer gives it 8dp of height, which together with the
                // column's 4dp gap leaves 12dp between the button and the card's bottom edge.
                Spacer(modifier = Modifier.padding(4.dp))
            }
        }
    }
}
