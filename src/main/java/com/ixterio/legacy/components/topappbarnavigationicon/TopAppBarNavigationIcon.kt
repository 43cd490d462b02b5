/*
 * Draws a white menu icon inside an IconButton that opens the drawer held in the data. Opening a
 * drawer is a suspend call, so the click launches it in a coroutine scope tied to this
 * composable's place in the composition.
 */
package com.ixterio.legacy.components.topappbarnavigationicon

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.ixterio.legacy.components.extensions.testAutomationTag
import kotlinx.coroutines.launch

@Composable
fun TopAppBarNavigationIcon(data: TopAppBarNavigationIconData) {
    val scope = rememberCoroutineScope()
    IconButton(
        onClick = {
            scope.launch { data.drawerState.open() }
        }
    ) {
        Icon(
			painterResource(data.menuIconRes),
			contentDescription = null,
            modifier = data.modifier.testAutomationTag("top_bar_menu_icon"),
            tint = Color.White
        )
    }
}
