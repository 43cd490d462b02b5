/*
 * Draws tappable category cards with Jetpack Compose. There are three kinds: a wide card with an
 * icon, a title and a subtitle; the same card laid over a background image; and a narrow card with
 * a bordered icon box above a centered title. Each card reads its image and string resource ids
 * from a CategoryCustomScreenItem. On tap, it passes that item to onItemSelected of the optional
 * CategoryCustomScreenInterface, so a null listener makes taps do nothing. The group functions put
 * cards in a padded, full-width row and give each card weight 1 so they share the width evenly.
 * One testTag is applied to the card and to its inner image and texts.
 */
package com.jalvera.ui.browsing.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.getFontFamily

/**
 * Renders a 78 dp card showing an icon beside a title and subtitle, which forwards its own item to
 * the listener when tapped.
 */
@Composable
fun HorizontalItem(modifier: Modifier = Modifier, type:CategoryCustomScreenItem,ccsi: CustomHorizontalView.CategoryCustomScreenInterface?,testTag: String) {
    // Remembered so the same interaction source survives recomposition and the clickable keeps its
    // press and ripple state.
    val interactionSource = remember { MutableInteractionSource() }
    // Clipping comes before clickable, so the dark grey ripple stays inside the 10 dp rounded
    // corners. The light grey border is then drawn on that same rounded shape.
    Box(
        modifier = modifier
            .fillMaxSize()
            .height(78.dp)
            .background(androidx.compose.ui.graphics.Color.Transparent)
            .clip(RoundedCornerShape(10.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    color = androidx.compose.ui.graphics.Color.DarkGray
                ),
                onClick = { ccsi?.onItemSelected(type) }
            )
            .border(1.dp, androidx.compose.ui.graphics.Color(0xFFE8E6E6), RoundedCornerShape(10.dp))
            .withTestTag(testTag),
        contentAlignment = Alignment.TopStart
    ) {

        // The white Row paints over the transparent outer background, and its children are
        // centered vertically within the card height.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxSize()
                .background(androidx.compose.ui.graphics.Color.White)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The icon is 32 dp with 18 dp padding above and below, giving 18 + 32 + 18 = 68
                // dp, which fits in the 78 dp card. The null contentDescription leaves the icon
                // out of accessibility descriptions.
                Image(
                    painter = painterResource(id = type.image),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 18.dp, end = 8.dp, bottom = 18.dp)
                        .width(32.dp)
                        .height(32.dp).withTestTag(testTag)
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 16 sp black title is stacked above a 10 sp grey subtitle in the same column,
                // so the text starts right after the icon's 8 dp end padding.
                Text(
                    text = stringResource(id = type.title),
                    modifier = Modifier
                        .withTestTag(testTag)
                    ,
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = getFontFamily()
                )
                Text(
                    text = stringResource(id = type.subtitle),
                    modifier = Modifier
                        .withTestTag(testTag)
                    ,
                    color = Color(0xFF444444),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = getFontFamily()
                )
            }

        }

    }
}


/**
 * Places two HorizontalItem cards side by side with the same listener and test tag.
 */
@Composable
fun HorizontalItemGroup(
    type1: CategoryCustomScreenItem,
    type2: CategoryCustomScreenItem,
    ccsi: CustomHorizontalView.CategoryCustomScreenInterface?,
    testTag: String){
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
    ) {
        // Both cards have weight 1, so they split what is left after 4 dp padding on each side and
        // the 8 dp gap. For example, a 360 dp row gives 360 − 8 − 8 = 344 dp, or 172 dp per card.
        HorizontalItem(modifier = Modifier.weight(1f), type = type1,ccsi, testTag =testTag)
        HorizontalItem(modifier = Modifier.weight(1f), type = type2,ccsi, testTag =testTag)
    }
}

/**
 * Renders the same layout as HorizontalItem, but with the item's bgImage drawn behind the icon and
 * text.
 */
@Composable
fun SingleLineItem(modifier: Modifier = Modifier, type:CategoryCustomScreenItem,ccsi: CustomHorizontalView.CategoryCustomScreenInterface?,testTag: String) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .fillMaxSize()
            .height(78.dp)
            .background(androidx.compose.ui.graphics.Color.Transparent)
            .clip(RoundedCornerShape(10.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    color = androidx.compose.ui.graphics.Color.DarkGray
                ),
                onClick = { ccsi?.onItemSelected(type) }
            )
            .border( 1.dp, androidx.compose.ui.graphics.Color(0xFFE8E6E6), RoundedCornerShape(10.dp))
            .withTestTag(testTag),
        contentAlignment = Alignment.TopStart
    ) {
        // The Box stacks its children in declaration order, so the background image is drawn first
        // and the Row is painted over it.
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier
                .fillMaxSize()
                .background(color = androidx.compose.ui.graphics.Color.White)
        ) {
            // FillHeight scales the background image to the box height while keeping its aspect
            // ratio. CenterEnd anchors it to the right edge, so the icon and text on the left
            // overlap as little of it as possible.
            Image(
                painter = painterResource(type.bgImage),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.CenterEnd,
                contentScale = ContentScale.FillHeight


            )

            // Being the later child, this Row lies on top of the background image. Its padding and
            // sizes match HorizontalItem, so both card kinds line up.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    Image(
                        painter = painterResource(id = type.image),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                start = 16.dp, top = 18.dp, end = 8.dp, bottom = 18.dp
                            )
                            .width(32.dp)
                            .height(32.dp)
                            .withTestTag(testTag),
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = type.title),
                        modifier = Modifier
                            .withTestTag(testTag),
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = getFontFamily()
                    )
                    Text(
                        text = stringResource(id = type.subtitle),
                        modifier = Modifier
                            .withTestTag(testTag),
                        color = Color(0xFF444444),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = getFontFamily()
                    )
                }

            }


        }
    }
}


/**
 * Wraps one SingleLineItem in a row with the same padding and spacing as HorizontalItemGroup, so a
 * full-width card aligns with paired cards above or below it.
 */
@Composable
fun SingleLineItemGroup(
    type: CategoryCustomScreenItem,
    ccsi: CustomHorizontalView.CategoryCustomScreenInterface?,
    testTag: String){
    // With only one child, the spacedBy gap is never used. The weighted card fills the whole width
    // apart from the 4 dp padding.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
    ) {
        // Weight 1 on the only child lets it take all of the row's width left after padding.
        SingleLineItem(modifier = Modifier.weight(1f), type = type,ccsi, testTag =testTag)
    }
}

/**
 * Renders a narrow card: a 68 dp bordered box holding a centered icon, with a centered title
 * underneath. It is meant to sit in a row beside other cards.
 */
@Composable
fun VerticalItem(modifier: Modifier = Modifier, type:CategoryCustomScreenItem,ccsi: CustomHorizontalView.CategoryCustomScreenInterface?, testTag: String) {
    val interactionSource = remember { MutableInteractionSource() }
    // The whole column is clickable with no indication, so tapping the title still selects the
    // item but shows no ripple.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { ccsi?.onItemSelected(type) }
            )
            .withTestTag(testTag)
            ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start

    ) {

        // This source is separate from the column's and shadows it inside this block. The box
        // therefore tracks its own presses, and its ripple shows only when the box itself is
        // tapped.
        val interactionSource = remember { MutableInteractionSource() }
        // The inner clickable takes taps on the box before the column sees them. Each tap reports
        // the item once, either from here or from the column, and the ripple stays within the
        // rounded corners.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .height(68.dp)
                .background(androidx.compose.ui.graphics.Color.Transparent)
                .clip(RoundedCornerShape(10.dp))
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        color = androidx.compose.ui.graphics.Color.DarkGray
                    ),
                    onClick = { ccsi?.onItemSelected(type) }
                )
                .border(
                    1.dp,
                    androidx.compose.ui.graphics.Color(0xFFE8E6E6),
                    RoundedCornerShape(10.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
        // The white inner box fills the bordered area and centers the 32 dp icon inside it both
        // horizontally and vertically.
        Box(
            modifier = Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color.White),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = type.image),
                contentDescription = null,
                modifier = Modifier
                    .width(32.dp)
                    .height(32.dp)
                    .withTestTag(testTag)

            )
        }

        }

        // The title sits below the box and fills the card's width, so TextAlign.Center centers it
        // under the icon. Its 12 sp size is smaller than the titles on the wide cards.
        Text(
            text = stringResource(id = type.title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .withTestTag(testTag)
            ,
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = getFontFamily(),
            textAlign = TextAlign.Center
        )
    }
}
