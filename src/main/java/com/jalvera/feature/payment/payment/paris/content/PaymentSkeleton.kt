/*
 * Draws a fixed placeholder layout of the payment screen while its data loads. PaymentSkeleton
 * stacks the address, checkbox, two-bar row and card-list blocks in a Column and lays a footer
 * over the bottom of the same Box. Each placeholder block is either a PaymentSkeletonTextItem or
 * an Image with skeleton(true), sized by the modifiers its caller passes in. A few plain white
 * boxes appear where no skeleton modifier is used. The composables read no state and need no call
 * order beyond normal composition.
 */
package com.jalvera.feature.payment.payment.paris.content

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
import com.ixterio.theme.getCircleShape

// Loading placeholder for the payment page; the footer is pinned to the bottom.
@Composable
fun PaymentSkeleton(modifier: Modifier) {
    // Box draws its children in order, so the footer added last is drawn over the Column. The
    // Column does not scroll, so if its content grows taller than the Box, the footer covers its
    // lower part.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Padding comes before size and background, so the white fill covers only the 174x20
            // area, and the padding around it shows the parent's background.
            Box(
                Modifier
                    .padding(start = 14.dp, top = 10.dp, bottom = 10.dp)
                    .height(20.dp)
                    .width(174.dp)
                    .background(Color.White)
            )


            AddressInformationItem()
            AddressCheckboxItem()

            // SpaceBetween pushes the two bars to opposite edges inside the 16dp horizontal
            // padding. These bars get only a white fill, not the skeleton modifier used by the
            // other blocks.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    Modifier
                        .height(16.dp)
                        .width(174.dp)
                        .background(Color.White)
                )


                Box(
                    Modifier
                        .height(16.dp)
                        .width(100.dp)
                        .background(Color.White)
                )

            }

            PaymentCardList()
        }

        PaymentFooterItem(Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
fun PaymentSkeletonTextItem(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its width and height bind before the default 80x16.
    // For example, a caller's width(228.dp).padding(top = 8.dp) gives a 228dp-wide block that is
    // 16dp tall below an 8dp gap, and a caller's height(8.dp) overrides the 16dp default. skeleton
    // is applied last, so any padding in the caller's modifier lies outside the area it receives.
    Box(
        modifier.width(80.dp).height(16.dp).skeleton(true)
    )
}

@Composable
private fun PaymentFooterItem(modifier: Modifier) {
    // The background comes after the alignment modifier passed in by PaymentSkeleton, so the whole
    // footer area is painted white over whatever lies beneath it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The first padding lies outside the white background and the second lies inside it.
        // Because the enclosing Column is already white, the 16dp top gap still reads as white.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(Color.White)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            PaymentSkeletonTextItem(Modifier.width(88.dp))
            PaymentSkeletonTextItem(
                Modifier.padding(start = 16.dp).width(140.dp).align(Alignment.CenterVertically)
            )
        }

        SDivider(
            SHorizontalDividerData(
                Modifier
                    .padding(top = 12.dp),
                color = SColor.Jalvera.Light.Surface.getColor()
            )
        )

        // padding(16.dp) comes first, and then fillMaxWidth and height(40.dp) fix the size. As a
        // result, the default 80x16 is coerced to a block the full remaining width and 40dp tall.
        PaymentSkeletonTextItem(
            Modifier.padding(16.dp).fillMaxWidth().height(40.dp)
        )
    }
}


@Composable
private fun AddressCheckboxItem() {
    // The 16dp top padding comes before the background, so that strip shows the parent's
    // background rather than white, separating this row from the address block above.
    Row(
        Modifier.fillMaxWidth()
            .padding(top = 16.dp)
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The caller's 19dp width and height override both defaults and give a square block. The
        // 258dp line beside it is centred vertically against this square.
        PaymentSkeletonTextItem(Modifier.width(19.dp).height(19.dp))
        PaymentSkeletonTextItem(
            Modifier.padding(start = 16.dp).width(258.dp).align(Alignment.CenterVertically)
        )
    }
}

@Composable
private fun AddressInformationItem() {
    Column(
        Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
        ) {

            // The icon resource only supplies a painter. Size and clip come before skeleton, so
            // the 44dp placeholder is drawn within the circular clip.
            Image(
                painter = painterResource(id = SIcons.getCloseV1Icon()),
                contentDescription = null,
                Modifier
                    .padding(end = 16.dp)
                    .size(44.dp)
                    .clip(getCircleShape())
                    .align(Alignment.CenterVertically)
                    .skeleton(true)

            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PaymentSkeletonTextItem(
                    Modifier
                        .width(64.dp)
                )

                // Width comes before padding, so the 8dp top gap is taken inside the 228dp-wide
                // slot, leaving a 16dp bar beneath it; the 90dp line below follows the same
                // pattern.
                PaymentSkeletonTextItem(
                    Modifier
                        .width(228.dp)
                        .padding(top = 8.dp)
                )

                PaymentSkeletonTextItem(
                    Modifier
                        .width(90.dp)
                        .padding(top = 8.dp)
                )
            }
        }
    }
}

@Composable
private fun PaymentCardList() {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 16.dp, top = 10.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PaymentSkeletonTextItem(Modifier.width(121.dp))

        // height(8.dp) overrides the 16dp default and makes a thinner 202dp bar.
        PaymentSkeletonTextItem(
            Modifier
                .padding(top = 8.dp).width(202.dp).height(8.dp)
        )

        SDivider(
            SHorizontalDividerData(
                Modifier
                    .padding(top = 12.dp),
                color = SColor.Jalvera.Light.Surface.getColor()
            )
        )

        // The first card row sits 16dp below the divider, and each of the other two sits 31dp
        // below the row before it. The number of rows is fixed at three and is not tied to any
        // data.
        PaymentCardListItem(Modifier.padding(top = 16.dp))
        PaymentCardListItem(Modifier.padding(top = 31.dp))
        PaymentCardListItem(Modifier.padding(top = 31.dp))

        SDivider(
            SHorizontalDividerData(
                Modifier
                    .padding(top = 12.dp),
                color = SColor.Jalvera.Light.Surface.getColor()
            )
        )

        Row(
            Modifier.fillMaxWidth()
                .padding(top = 8.dp)
                .background(Color.White),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This reuses the 19dp square and the vertically centred line from
            // AddressCheckboxItem, but with a 202x8 bar and only an 8dp top gap.
            PaymentSkeletonTextItem(Modifier.width(19.dp).height(19.dp))
            PaymentSkeletonTextItem(
                Modifier.padding(start = 16.dp).width(202.dp).height(8.dp).align(Alignment.CenterVertically)
            )
        }
    }

}

@Composable
private fun PaymentCardListItem(
    modifier: Modifier
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Unlike the 44dp image beside it, this 24dp image is clipped to a circle. The transparent
        // background adds no fill.
        Image(
            painter = painterResource(id = SIcons.getCloseV1Icon()),
            contentDescription = null,
            Modifier
                .padding(end = 14.dp)
                .size(24.dp)
                .clip(getCircleShape())
                .background(Color.Transparent)
                .align(Alignment.CenterVertically)
                .skeleton(true)
        )

        // This image has no clip, so its 44dp placeholder keeps the image's rectangular bounds.
        Image(
            painter = painterResource(id = SIcons.getCloseV1Icon()),
            contentDescription = null,
            Modifier
                .padding(end = 16.dp)
                .size(44.dp)
                .align(Alignment.CenterVertically)
                .skeleton(true)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PaymentSkeletonTextItem(
                Modifier
                    .width(64.dp)
            )

            // Width comes before padding, so the 8dp gap sits inside the 169dp slot, above a 16dp
            // bar.
            PaymentSkeletonTextItem(
                Modifier
                    .width(169.dp)
                    .padding(top = 8.dp)
            )
        }
    }
}
