/*
 * Builds a collapsible list row in Jetpack Compose: a clickable header holding caller-supplied
 * content, an optional count badge and a rotating arrow, then an optional divider and a body that
 * animates in and out. ExpandableItem reads everything from one ExpandableItemData. It drives the
 * arrow angle and the optional header color from a single transition, and shows or hides the body
 * straight from the expanded flag through ExpandableContent. The shown code never flips expanded
 * itself; clicks only call onCardArrowClick. The enter and exit transitions each pair a fade with
 * a vertical size change.
 */
package com.jalvera.london.ui.components.expandableitem

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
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
import com.jalvera.common.components.theme.ArrowTint
import com.jalvera.common.components.theme.BadgeBackground
import com.jalvera.common.components.theme.DividerColor
import com.jalvera.common.components.theme.ExpandedHeaderBackground

/**
 * Rotates the arrow icon by the given degrees inside a clickable button. ExpandableItem passes its
 * animated angle, whose resting values are 0 and 180.
 */
@Composable
fun ExpandableArrow(degrees: Float, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(id = R.drawable.ic_expandable_arrow),
            contentDescription = "Expandable Arrow",
            modifier = Modifier
                .size(24.dp)
                .rotate(degrees = degrees),
            tint = ArrowTint
        )
    }
}

/**
 * Shows content only while visible is true, using the paired expand and collapse transitions
 * below. With the default of true, the content is simply shown.
 */
@Composable
public fun ExpandableContent(visible: Boolean = true, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation(),
        content = content
    )
}

/**
 * Lays out the header, badge, arrow, divider and body. The arrow angle and header color come from
 * one shared transition.
 */
@Composable
public fun ExpandableItem(expandableItemData: ExpandableItemData) {
    // Target is the inverse of the initial state, so the transition starts running immediately.
    val transitionState = remember {
        // remember has no key, so this state is built once from the first expanded value and is
        // not rebuilt when later data arrives.
        MutableTransitionState(expandableItemData.expanded).apply {
            targetState = !expandableItemData.expanded
        }
    }

    // Runs the transition from the state's current value toward its target; the label only names
    // it for tooling.
    val transition = updateTransition(transitionState, label = "transition")

    val arrowRotationDegree by transition.animateFloat(
        transitionSpec = {
            tween(durationMillis = 300)
        }, label = "rotationDegreeTransition"
    ) {
        // The lambda ignores its state argument and reads expanded directly, giving 0 when
        // expanded and 180 when collapsed.
        if (expandableItemData.expanded) 0f else 180f
    }

    // colorChangeEnabled is nullable, and only true turns on the animated color; null or false
    // leave the header plain white.
    val bgColor = if (expandableItemData.colorChangeEnabled == true) {
        val animatedBgColor by transition.animateColor(
            transitionSpec = {
                tween(
                    durationMillis = 500
                )
            },
            label = "expandableHeaderBG"
        ) {
            // Expanded headers take ExpandedHeaderBackground; collapsed ones stay white.
            if (expandableItemData.expanded) ExpandedHeaderBackground else Color.White
        }
        animatedBgColor
    } else Color.White

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row and the arrow button both call the same onCardArrowClick.
        Row(modifier = Modifier
            .background(bgColor)
            .fillMaxWidth()
            .clickable(
                onClick = expandableItemData.onCardArrowClick
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween) {
            // weight(1f) gives the header content all the width left after the badge and arrow.
            // The content receives the outer RowScope.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart){
                expandableItemData.headerContent(this@Row)
            }
            Row(modifier = Modifier.wrapContentSize(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
                // The badge appears only for a non-null count above zero. For example, 3 shows
                // "3", while 0 or null shows nothing.
                expandableItemData.badgeCount?.let {
                    if(it > 0){
                        Surface(modifier = Modifier
                            .size(24.dp), shape = RoundedCornerShape(10.dp), color = BadgeBackground) {
                            Text(modifier = Modifier.fillMaxSize().wrapContentHeight(), text = "$it", textAlign = TextAlign.Center, color = Color.White)
                        }
                    }
                }
                ExpandableArrow(degrees = arrowRotationDegree, onClick = expandableItemData.onCardArrowClick)
            }

        }
        // Nullable flag; the divider is drawn only when it is exactly true.
        if(expandableItemData.showDivider == true){
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = DividerColor
            )
        }
        // The body is wrapped in a Column so several children stack vertically, and
        // expandableContent receives that ColumnScope.
        ExpandableContent(expandableItemData.expanded) { Column { expandableItemData.expandableContent(this) } }
    }
}

@Composable
public fun enterExpandAnimation(): EnterTransition {
    // remember keeps the same transition object across recompositions instead of building a new
    // one each time.
    val fadeIn = remember {
        fadeIn(
            animationSpec = TweenSpec(
                durationMillis = 350,
                easing = FastOutLinearInEasing
            )
        )
    }
    val expandFrom = remember { expandVertically(animationSpec = tween(300)) }

    // The plus operator runs both effects together. The 350 ms fade outlasts the 300 ms expansion
    // by 50 ms.
    return fadeIn + expandFrom
}

@Composable
public fun exitCollapseAnimation(): ExitTransition {
    val fadeOut = remember {
        fadeOut(
            animationSpec = TweenSpec(
                durationMillis = 300,
                easing = LinearOutSlowInEasing
            )
        )
    }
    // The shrink uses the same 300 ms length as the fade-out, so both finish together when the
    // body collapses.
    val shrinkTowards = remember { shrinkVertically(animationSpec = tween(300)) }
    return fadeOut + shrinkTowards
}
