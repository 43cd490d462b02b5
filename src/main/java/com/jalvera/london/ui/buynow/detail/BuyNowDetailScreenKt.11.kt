@file:JvmName("BuyNowDetailScreenKt")

package com.jalvera.london.ui.buynow.detail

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.BadgeColor
import com.jalvera.common.components.theme.DividerColor
import com.jalvera.common.components.theme.ExpandedHeaderColor

/*
 * The expandable item card.
 * It draws a header row with an arrow that rotates with the expanded state, an optional
 * colour-changing background, an optional badge, a divider, and the expandable body.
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
    // Starts at the given state and targets the opposite one
    val transitionState = remember {
        // Remembered once, so later changes to expanded never reach this state object; the arrow
        // and colour still follow expanded because their target values read the parameter
        // directly.
        MutableTransitionState(expanded).apply { targetState = !expanded }
    }
    val transition = updateTransition(transitionState, label = "transition")

    // Both ends of the animation are taken from the expanded parameter, not from the transition state
    val arrowRotationDegree by transition.animateFloat(
        transitionSpec = { tween() },
        label = "rotationDegreeTransition"
    ) {
        // Expanded shows the arrow at 0 degrees, collapsed at 180, so a change of expanded flips
        // it by half a turn.
        if (expanded) 0f else 180f
    }

    // Null and false both leave the header plain white; only an explicit true animates between the
    // expanded and white colours.
    val bgColor = if (colorChangeEnabled == true) {
        // The color animation is created only on this branch, so toggling colorChangeEnabled adds
        // or drops it from composition.
        val bgColorTransition by transition.animateColor(
            transitionSpec = { tween() },
            label = "expandableHeaderBG"
        ) {
            if (expanded) ExpandedHeaderColor else Color.White
        }
        bgColorTransition
    } else {
        Color.White
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Header Content
        Row(
            modifier = Modifier
                .background(bgColor)
                .fillMaxWidth()
                .clickable(onClick = onCardArrowClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Header Text and Header Arrow
            Box(
                modifier = Modifier.weight(1f)
            ) {
                // The weight lets the header take all width left over after the badge and arrow.
                headerContent()
            }
            Row(
                modifier = Modifier.wrapContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null, zero or negative count shows no badge, so callers can pass 0 instead of
                // null to hide it.
                if (badgeCount != null && badgeCount > 0) {
                    Surface(
                        modifier = Modifier.size(24.dp),
                        shape = RoundedCornerShape(10.dp),
                        color = BadgeColor
                    ) {
                        // The text is centred horizontally and vertically inside the fixed 24dp
                        // badge; a long count such as 1000 is not shrunk to fit.
                        Text(
                            text = badgeCount.toString(),
                            modifier = Modifier.fillMaxSize().wrapContentHeight(),
                            color = Color.White,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // The arrow takes the same click handler as the whole header row, so both surfaces
                // toggle the card.
                ExpandableArrow(arrowRotationDegree, onCardArrowClick)
            }
        }
        // Null is treated like false here, unlike the default true, so passing null hides the
        // divider.
        if (showDivider == true) {
            // Divider between the Header Content and the expandable content
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().height(1.dp),
                color = DividerColor
            )
        }
        // Expandable content
        ExpandableContent(expanded, expandableContent)
    }
}
