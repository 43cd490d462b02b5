// Measurer, designInfoProvider and helpersHashCode are only published by constraint-layout for its inline ConstraintLayout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jalvera.common.components.ui.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Lays out tooltip content plus a tip box positioned by TopTipConstraints against it, inside a
 * shared ConstraintLayoutScope.
 */
internal class TopTooltipContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val tipPositionOffset: Dp,
    private val cornerRadius: Dp,
    private val tipPosition: EdgePosition,
    private val content: @Composable () -> Unit,
    private val tip: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Read before reset and ref creation so the final check detects helper changes made by
        // this pass.
        val helpersHashCode = scope.helpersHashCode
        with(scope) {
            reset()
            val (box, anchor) = createRefs()
            // Horizontal padding doubles the offset on one side: -3dp gives 6dp start, +3dp gives
            // 6dp end, 0dp gives none.
            Box(
                Modifier
                    .constrainAs(box, TopParentConstraints)
                    .padding(
                        start = if (tipPositionOffset < 0.dp) tipPositionOffset * -2 else 0.dp,
                        end = if (tipPositionOffset > 0.dp) tipPositionOffset * 2 else 0.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
            // Becomes start and end padding of the tip box, keeping the tip at least this far from
            // that box's horizontal edges.
            val offset = tipPositionOffset.absoluteValue() + cornerRadius
            // Constraints are remembered per box and tipPosition so recomposition reuses the same
            // TopTipConstraints instance.
            Box(
                Modifier
                    .constrainAs(anchor, remember(box, tipPosition) { TopTipConstraints(box, tipPosition) })
                    .padding(start = offset, end = offset),
                contentAlignment = Alignment.TopStart,
            ) {
                tip()
            }

            // onHelpersChanged runs only when the helper hash differs from the snapshot.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
