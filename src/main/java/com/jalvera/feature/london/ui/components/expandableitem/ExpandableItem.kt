/*
 * Draws one collapsible list item: a clickable header row with caller-supplied content, an
 * optional count badge, a rotating arrow, an optional divider, and a body that animates in and
 * out. Whether the item is open is read from ExpandableItemData on every composition and never
 * stored here, so a click only calls the caller's onCardArrowClick, and the caller must supply new
 * data with expanded flipped. The arrow angle and header color follow that flag through one
 * transition. ExpandableContent uses the enter and exit specs built by enterExpandAnimation and
 * exitCollapseAnimation.
 */
package com.jalvera.feature.london.ui.components.expandableitem

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.R
import com.jalvera.common.components.theme.getPaletteColor13
import com.jalvera.common.components.theme.getPaletteColor14
import com.jalvera.common.components.theme.getPaletteColor15

@Composable
internal fun ExpandableItem(expandableItemData: ExpandableItemData) {
    // Remembered once, so it starts at the first expanded value with the opposite target. Later
    // changes to the flag do not reach it; only the target values below change.
    val expandedState = remember {
        MutableTransitionState(expandableItemData.expanded).apply {
            targetState = !expandableItemData.expanded
        }
    }
    val transition = updateTransition(expandedState, label = "transition")
    // Target values follow the item's expanded flag rather than the transition state
    val rotationDegree by transition.animateFloat({
        tween(durationMillis = 300)
    }, label = "rotationDegreeTransition") {
        if (expandableItemData.expanded) 0f else 180f
    }

    // A null or false flag gives a fixed white header with no animation. The color animation is
    // only called while this flag is true.
    val bgColor: Color = if (expandableItemData.colorChangeEnabled == true) {
        val expandableHeaderBGColor: Color by transition.animateColor({
            tween(durationMillis = 500)
        }, label = "expandableHeaderBG") {
            // Open tints the header with the fixed color and closed returns it to white, over 500
            // ms.
            if (expandableItemData.expanded) {
                Color(0x26279CFF)
            } else {
                Color.White
            }
        }
        expandableHeaderBGColor
    } else {
        Color.White
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Header + right badge
        Row(
            modifier = Modifier
                .background(bgColor)
                .fillMaxWidth()
                .clickable(onClick = expandableItemData.onCardArrowClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween

        ) {
            //Header/Left
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Runs the caller's header composable with this Box as its scope. The weight of 1
                // lets it fill whatever width the badge and arrow leave.
                expandableItemData.headerContent.invoke(this)
            }
            //Right badge and arrow
            Row(
                modifier = Modifier.wrapContentSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null count counts as 0, so the badge shows only for positive counts. For
                // example, 3 draws "3" in a 24 dp rounded square, while 0 or -1 draws nothing.
                if ((expandableItemData.badgeCount ?: 0) > 0) {
                    Surface(
                        modifier = Modifier.size(24.dp),
                        shape = RoundedCornerShape(10.dp),
                        color = getPaletteColor13()
                    ) {
                        Text(
                            text = expandableItemData.badgeCount.toString(),
                            modifier = Modifier.fillMaxSize().wrapContentHeight(),
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Gets the same callback as the row's clickable, so tapping the arrow or anywhere
                // else on the header asks the caller to toggle.
                ExpandableArrow(rotationDegree, expandableItemData.onCardArrowClick)
            }
        }
        // A null showDivider hides the divider, the same as false.
        if (expandableItemData.showDivider == true) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = getPaletteColor14()
            )
        }
        // Visibility comes straight from the flag, not from the transition above, so the body and
        // the arrow both react to the same input.
        ExpandableContent(
            visible = expandableItemData.expanded,
            content = expandableItemData.expandableContent
        )
    }
}

/**
 * Joins a 350 ms fade-in with a 300 ms vertical expand, so both run together. Each part is
 * remembered, so recomposition reuses the same objects.
 */
@Composable
fun enterExpandAnimation(): EnterTransition {
    val fadeIn = remember {
        fadeIn(
            animationSpec = TweenSpec(durationMillis = 350, easing = FastOutLinearInEasing)
        )
    }
    val expand = remember { expandVertically(animationSpec = tween(300)) }
    return fadeIn.plus(expand)
}

/**
 * Mirrors the enter spec with a 300 ms fade-out and a 300 ms vertical shrink, run together.
 */
@Composable
fun exitCollapseAnimation(): ExitTransition {
    val fadeOut = remember {
        fadeOut(
            animationSpec = TweenSpec(durationMillis = 300, easing = LinearOutSlowInEasing)
        )
    }
    val shrink = remember { shrinkVertically(animationSpec = tween(300)) }
    return fadeOut.plus(shrink)
}

@Composable
fun ExpandableContent(
    visible: Boolean = true,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Builds both transitions on each call. The content stays composed until its exit animation
    // ends.
    return AnimatedVisibility(
        visible = visible,
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation(),
        content = content
    )
}

/**
 * The icon is rotated by the given angle in degrees. IconButton handles its own taps, so clicks on
 * the arrow are not passed to the row's clickable.
 */
@Composable
fun ExpandableArrow(rotation: Float, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(id = R.drawable.d),
            contentDescription = "Expandable Arrow",
            modifier = Modifier
                .size(24.dp)
                .rotate(rotation),
            tint = getPaletteColor15()
        )
    }
}
