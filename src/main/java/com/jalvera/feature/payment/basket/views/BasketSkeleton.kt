/*
 * Builds a fixed placeholder layout for the basket screen out of skeleton blocks. BasketSkeleton
 * stacks a white title strip, the product information card and the campaign list in a column, and
 * overlays a footer bar pinned to the bottom. Most text-like blocks come from
 * BasketSkeletonTextItem, whose own size applies only where the caller has not already set one.
 * None of these composables hold state or take data, and every size is a fixed dp value.
 */
package com.jalvera.feature.payment.basket.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.component.skeleton.skeleton
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor
import com.ixterio.theme.circleShape

/**
 * Full-width white bar with 16 dp padding. The caller's modifier comes first, so BasketSkeleton
 * can align the bar to its bottom edge.
 */
@Composable
fun BasketFooterItem(
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxWidth and height(40.dp) come before BasketSkeletonTextItem's
        // width(80.dp).height(16.dp), so these exact constraints win: the block spans the padded
        // width and is 40 dp high.
        BasketSkeletonTextItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
        )
    }
}

@Composable
fun BasketInfoItem() {
    // The top padding comes before the background, so a 16 dp unpainted gap separates this card
    // from the one above it. The second padding insets the content inside the white area.
    Column(
        Modifier
            .padding(
                top = 16.dp
            )
            .background(Color.White)
            .fillMaxWidth()
            .padding(
                16.dp
            )
    ) {
        BasketSkeletonTextItem(modifier = Modifier.fillMaxWidth())
        // The four identical campaign rows are a fixed number.
        ParisBasketCampaignItem()
        ParisBasketCampaignItem()
        ParisBasketCampaignItem()
        ParisBasketCampaignItem()
    }
}

@Composable
fun BasketInformationItem() {
    Column(
        Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(
                16.dp
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Image-sized placeholder, 100 by 75 dp.
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .height(75.dp).skeleton(true)
            )
            Column(
                modifier = Modifier.padding(
                    start = 16.dp
                )
            ) {
                // The caller's width of 195 dp takes effect, because the later width(80.dp) inside
                // BasketSkeletonTextItem is held to the already fixed constraint.
                BasketSkeletonTextItem(
                    modifier = Modifier
                        .width(195.dp)
                        .height(16.dp).skeleton(true)
                )
                BasketSkeletonTextItem(
                    modifier = Modifier
                        .padding(
                            top = 8.dp
                        )
                        .width(80.dp)
                        .height(16.dp).skeleton(true)
                )

            }
        }
        // SpaceBetween pushes the two blocks to the left and right edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 30.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            BasketSkeletonTextItem(
                modifier = Modifier.width(76.dp)
            )
            BasketSkeletonTextItem(
                modifier = Modifier.width(107.dp)
            )
        }
        SDivider(
            data = SHorizontalDividerData(
                modifier = Modifier.padding(
                    top = 16.dp
                ),
                color = SColor.Jalvera.Light.Surface.divider
            )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            BasketSkeletonTextItem(
                modifier = Modifier.width(195.dp)
            )
            BasketSkeletonTextItem(
                modifier = Modifier.width(107.dp)
            )
        }
        SDivider(
            data = SHorizontalDividerData(
                modifier = Modifier.padding(
                    top = 16.dp
                ),
                color = SColor.Jalvera.Light.Surface.divider
            )
        )
        // Padding follows width here, so the box is 276 dp wide and the 16 dp top inset lies
        // inside it. The inner skeleton is 16 dp high, which makes 32 dp in all.
        BasketSkeletonTextItem(
            modifier = Modifier
                .width(276.dp)
                .padding(top = 16.dp)
        )
    }
}

@Composable
fun BasketSkeleton(
    modifier: Modifier
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            // The passed modifier shapes only this title strip, not the root Box. Padding comes
            // before background, so only the 81 by 20 dp area is painted white, and it has no
            // skeleton effect.
            Box(
                modifier = modifier
                    .padding(
                        start = 14.dp,
                        top = 10.dp,
                        bottom = 10.dp
                    )
                    .height(20.dp)
                    .width(81.dp)
                    .background(Color.White)
            )
            BasketInformationItem()
            BasketInfoItem()
        }
        // Drawn after the Column in the same Box, so the footer sits on top of any column content
        // that reaches the bottom.
        BasketFooterItem(
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Base skeleton block. Its width and height come after the caller's modifier, so they act only as
 * defaults. A caller that already set width(131.dp) keeps 131 dp and gets a height of 16 dp. A
 * caller that passes only padding gets an 80 by 16 dp block inside that padding.
 */
@Composable
fun BasketSkeletonTextItem(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .width(80.dp)
            .height(16.dp).skeleton(true)
    )
}

@Composable
fun ParisBasketCampaignItem(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(
            top = 16.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Padding comes before size, so the avatar takes 60 dp of the row: a 16 dp gap plus a 44
        // dp circle. clip comes before skeleton, so the skeleton fill is cut to the circle.
        Image(
            painter = painterResource(SIcons.placeholder),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    end = 16.dp
                )
                .size(44.dp)
                .clip(shape = circleShape)
                .align(Alignment.CenterVertically).skeleton(true)
        )

        Column {
            BasketSkeletonTextItem(modifier = Modifier.width(131.dp))
            // Width comes before padding, so the block stays 258 dp wide and its 8 dp gap is added
            // above the 16 dp block.
            BasketSkeletonTextItem(
                modifier = Modifier
                    .width(258.dp)
                    .padding(top = 8.dp)
            )
            BasketSkeletonTextItem(
                modifier = Modifier
                    .width(90.dp)
                    .padding(top = 8.dp)
            )
        }

    }
}
