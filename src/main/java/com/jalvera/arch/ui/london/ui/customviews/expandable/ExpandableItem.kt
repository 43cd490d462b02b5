/*
 * Builds a collapsible section in Jetpack Compose: a clickable header row that holds caller
 * content, an optional count badge and a rotating arrow, followed by an optional divider and a
 * body that animates in and out. The caller owns the open or closed state by passing `expanded`
 * and flipping it inside onCardArrowClick, which both the header row and the arrow button invoke.
 * One remembered transition drives the arrow rotation and, when enabled, the header background
 * color. ExpandableArrow and ExpandableContent are public and can be used on their own.
 */
package com.jalvera.arch.ui.london.ui.customviews.expandable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.R
import com.jalvera.arch.ui.london.ui.common.enterExpandAnimation
import com.jalvera.arch.ui.london.ui.common.exitCollapseAnimation
import com.jalvera.arch.ui.london.util.parseColorLong
import com.jalvera.common.extensions.withTag
import com.jalvera.common.components.R as ComponentsR

/**
 * Keeps no expanded flag of its own, so every recomposition draws from the current `expanded`
 * argument; showDivider adds a 1 dp line between header and body.
 */
@Composable
fun ExpandableItem(
    onCardArrowClick: () -> Unit,
    expanded: Boolean,
    showDivider: Boolean? = true,
    headerContent: @Composable BoxScope.() -> Unit,
    expandableContent: @Composable AnimatedVisibilityScope.() -> Unit,
    badgeCount: Int? = null,
    colorChangeEnabled: Boolean? = false
) {
    // The state is remembered without keys, so it is built once from the first `expanded` value,
    // starting there and targeting the opposite value; later changes to `expanded` do not rebuild
    // it.
    val transitionState = remember {
        MutableTransitionState(expanded).apply {
            targetState = !expanded
        }
    }
    val transition = updateTransition(transitionState, "transition")
    // The target is read from the current `expanded` parameter rather than from the state handed
    // to the lambda: 0 degrees when expanded and 180 when collapsed, tweened over 300 ms, so the
    // arrow turns half a circle between the two.
    val rotationDegree by transition.animateFloat({
        tween(300)
    }, "rotationDegreeTransition") { if (expanded) 0f else 180f }

    // The header color only animates when color change is enabled
    val expandableHeaderBG = if (colorChangeEnabled!!) {
        // Shares the rotation's transition but uses a 500 ms tween; the expanded color comes from
        // parseColorLong on a hex string, and the collapsed color is white, the same as when color
        // change is off.
        val color by transition.animateColor({
            tween(500)
        }, "expandableHeaderBG") { if (expanded) "#26279CFF".parseColorLong() else Color.White }
        color
    } else Color.White

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .withTag("expandable_item")
    ) {
        //Expandable Header
        Row(
            modifier = Modifier
                .background(
                    color = expandableHeaderBG
                )
                .fillMaxWidth()
                .clickable(onClick = onCardArrowClick).withTag("expandable_header"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the header content all width left over after the badge and arrow
            // row, which wraps its own size, so the arrow stays at the end of the header.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .withTag("expandable_header_content"), contentAlignment = Alignment.TopStart
            ) {
                headerContent()
            }

            //Expandable header:Badge and Arrow
            Row(
                modifier = Modifier.wrapContentSize().withTag("expandable_header_arrow"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge appears only for a non-null count above zero; a count of 3 shows "3"
                // centered in a 24 dp rounded square, while 0, a negative count or null shows
                // nothing.
                badgeCount?.let { count ->
                    if (count > 0) {
                        Surface(
                            modifier = Modifier.size(24.dp).withTag("expandable_header_badge"),
                            shape = RoundedCornerShape(10.dp),
                            color = "#D0021B".parseColorLong()
                        ) {
                            Text(
                                text = count.toString(),
                                modifier = Modifier.fillMaxSize().wrapContentHeight().withTag("expandable_header_badge_text"),
                                color = Color.White,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

                // The arrow button calls the same onCardArrowClick as the header row, so a tap on
                // either one asks the caller to toggle.
                ExpandableArrow(
                    degrees = rotationDegree,
                    onClick = onCardArrowClick
                )
            }
        }

        //Divider
        if (showDivider!!) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .withTag("expandable_divider"),
                color = colorResource(id = R.color.expandable_divider)
            )
        }

        //Expandable content
        ExpandableContent(visible = expanded, content = expandableContent)
    }
}

/**
 * Draws the arrow icon at 24 dp inside an IconButton, turned by `degrees`; ExpandableItem passes
 * its animated rotation here.
 */
@Composable
fun ExpandableArrow(degrees: Float, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(id = ComponentsR.drawable.ic_expandable_arrow),
            contentDescription = "Expandable Arrow",
            modifier = Modifier
                .size(24.dp)
                .rotate(degrees = degrees)
                .withTag("expandable_arrow"),
            tint = colorResource(id = R.color.expandable_arrow_tint)
        )
    }
}

/**
 * Shows or hides the content through AnimatedVisibility with the shared enter and exit animations;
 * visible defaults to true, so a call that leaves it out shows the content.
 */
@Composable
fun ExpandableContent(
    visible: Boolean = true,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation(),
        content = content
    )
}
