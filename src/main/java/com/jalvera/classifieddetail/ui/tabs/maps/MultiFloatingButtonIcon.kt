/*
 * Wraps a numeric state holding a drawable id and draws it as a white 24dp icon. It reads the
 * state on each composition, so the picture follows the state's changes.
 */
package com.jalvera.classifieddetail.ui.tabs.maps

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Suppress("UnusedPrivateProperty")
class MultiFloatingButtonIcon(
    private val iconState: State<Number>
) {
    @Composable
    fun renderIcon() {
        // getIconResId truncates the state's number to an Int before it is used as the resource
        // id.
        Icon(
            painter = painterResource(getIconResId(iconState)),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
    }
}
