/*
 * Lays out the Top bubble in a ConstraintLayout: the content box is pinned to the parent's top and
 * the tip box is constrained beneath it. Each call resets the scope and recreates both references
 * before placing the boxes. It compares the scope's helpers hash from before and after and calls
 * onHelpersChanged when the hash differs. The suppression lets this file use scope members that
 * are not otherwise visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixterio.legacy.components.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class AnchorEdgeTopLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val tipPositionOffset: Dp,
    private val cornerRadius: Dp,
    private val content: @Composable (() -> Unit),
    private val tipPosition: EdgePosition,
    private val tip: @Composable (() -> Unit)
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        // Read before reset so that a change made during this pass shows up in the comparison at
        // the end.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val (contentContainer, tipContainer) = scope.createRefs()

        // A negative tipPositionOffset pads the start by twice its size and a positive one pads
        // the end: -4.dp gives 8.dp of start padding.
        val contentContainerModifier = with(scope) {
            Modifier.constrainAs(
                contentContainer,
                constrainBlock = AnchorEdgeTopContainerConstraints
            )
        }.padding(
            start = if (tipPositionOffset < 0.dp) tipPositionOffset * -2f else 0.dp,
            end = if (tipPositionOffset > 0.dp) tipPositionOffset * 2f else 0.dp
        )
        Box(
            modifier = contentContainerModifier,
            contentAlignment = Alignment.TopStart,
            content = {
                content()
            }
        )

        // For example, an 8.dp corner and a -4.dp offset inset the tip 12.dp on both sides.
        val contentContainerCombinedPadding = cornerRadius + tipPositionOffset.absoluteValue()
        val tipContainerModifier =
            with(scope) {
                Modifier
                    .constrainAs(
                        tipContainer,
                        constrainBlock = remember(contentContainer, tipPosition) {
                            AnchorEdgeTopTipConstraints(contentContainer, tipPosition)
                        }
                    )
            }.padding(
                start = contentContainerCombinedPadding,
                end = contentContainerCombinedPadding
            )
        Box(
            modifier = tipContainerModifier,
            contentAlignment = Alignment.TopStart,
            content = {
                tip()
            }
        )


        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
