/*
 * Lays out a tooltip inside a caller-supplied ConstraintLayoutScope, with the content anchored at
 * the parent's start and the tip attached to the content's end edge. Each composition resets the
 * scope, creates fresh references for both boxes and constrains them. It then compares the scope's
 * helpers hash with the value captured before the reset, and calls onHelpersChanged when they
 * differ.
 */
package com.jalvera.arch.ui.london.ui.common.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.jalvera.common.extensions.tag

internal class AnchorEdgeStartContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val tipPositionOffset: Dp,
    private val cornerRadius: Dp,
    private val content: @Composable () -> Unit,
    private val tipPosition: EdgePosition,
    private val tip: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This is captured before the reset so the final check can tell whether this pass produced
        // different helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val (contentContainer, tipHolder) = scope.createRefs()

        // Padding doubles the offset on the side it points to: -4dp gives 8dp top padding, 4dp
        // gives 8dp bottom padding, and 0dp gives none.
        val tooltipContentModifier = with(scope) {
            Modifier.constrainAs(contentContainer) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }.padding(
            top = if (tipPositionOffset < 0.dp) tipPositionOffset * -2 else 0.dp,
            bottom = if (tipPositionOffset > 0.dp) tipPositionOffset * 2 else 0.dp
        ).tag("tooltip_content")
        Box(modifier = tooltipContentModifier, contentAlignment = Alignment.TopStart) {
            content.invoke()
        }

        val offset = cornerRadius + tipOffsetPadding(tipPositionOffset)

        val tipModifier = with(scope) {
            Modifier.constrainAs(tipHolder) {
                // The bias slides the tip between the content's top and bottom, and linking start
                // to the content's end places the tip after it.
                linkTo(
                    top = contentContainer.top,
                    bottom = contentContainer.bottom,
                    bias = tipPosition.bias
                )
                start.linkTo(contentContainer.end)
            }
        }.padding(
            top = offset,
            bottom = offset
        ).tag("tooltip_box")
        Box(modifier = tipModifier, contentAlignment = Alignment.TopStart) {
            tip.invoke()
        }

        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
