/*
 * Places a tab row indicator under a given tab: it fills the whole width, aligns a child inside
 * it, shifts that child by the tab's left edge and gives it the tab's width.
 */
package com.ixterio.extension

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo

@Composable
fun Modifier.tabIndicatorPosition(
    tabPosition: TabPosition,
    alignment: Alignment = Alignment.TopStart,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "tabIndicatorOffset"
        value = tabPosition
    },
) {
    // A zero-length tween makes both values jump to each new tab position instead of sliding,
    // though they are still read as animated state.
    val currentTabWidth by animateDpAsState(
        targetValue = tabPosition.width,
        animationSpec = tween(
            durationMillis = 0,
            easing = FastOutSlowInEasing
        ),
        label = "myCurrentTabWidth"
    )
    val indicatorOffset by animateDpAsState(
        targetValue = tabPosition.left,
        animationSpec = tween(
            durationMillis = 0,
            easing = FastOutSlowInEasing
        ),
        label = "myIndicatorOffset"
    )
    // With TopStart, a tab at left 120dp and width 90dp gives an indicator from 120dp to 210dp;
    // width comes last so it sizes the wrapped child, not the full-width box.
    fillMaxWidth()
        .wrapContentSize(alignment)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}
