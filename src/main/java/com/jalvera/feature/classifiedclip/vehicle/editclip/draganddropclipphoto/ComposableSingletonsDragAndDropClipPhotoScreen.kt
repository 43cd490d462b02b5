/*
 * Holds two composable lambdas as values of a single object, so each is built once when the object
 * is first used: a tooltip body and an empty content block.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.feature.classifiedclip.R
import com.ixterio.moleculs.tooltip.STooltip
import com.ixterio.moleculs.tooltip.STooltipBottomStartAnchorPosition
import com.ixterio.moleculs.tooltip.STooltipData

internal object ComposableSingletonsDragAndDropClipPhotoScreen {
    /**
     * The tooltip is 320 dp wide with 16 dp start padding, and its anchor sits 16 dp in from the
     * bottom start. The second argument is null, and the text is read from the string resources
     * when it is composed.
     */
    val tooltipContent: @Composable TooltipScope.() -> Unit = {
        STooltip(
            STooltipData(
                Modifier.width(320.dp).padding(start = 16.dp),
                null,
                stringResource(R.string.drag_and_drop_clip_photo_tooltip),
                anchorPosition = STooltipBottomStartAnchorPosition(16.dp),
            )
        )
    }

    /**
     * Renders nothing, for a composable slot that must be filled but should stay empty.
     */
    val emptyContent: @Composable () -> Unit = {}
}
