/*
 * Draws a white menu icon button that opens the given drawer when tapped, with two aliases that
 * forward to it.
 */
package com.jalvera.common.components.ui.topappbarnavigationicon

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.jalvera.common.extensions.withTag
import kotlinx.coroutines.launch

@Composable
fun TopAppBarNavigationIcon(data: TopAppBarNavigationIconData) {
    // This scope ends when the button leaves the composition, which cancels any opening still in
    // progress.
    val coroutineScope = rememberCoroutineScope()
    IconButton(
        onClick = {
            coroutineScope.launch {
                // open() suspends while the drawer animates, so it must run in a coroutine rather
                // than directly in the click handler.
                data.drawerState.open()
            }
        }
    ) {
        Icon(
            painter = painterResource(id = data.menuIconRes),
            contentDescription = null,
            modifier = data.modifier.withTag(tag = "top_bar_menu_icon"),
            tint = Color.White
        )
    }
}

@Composable
fun topAppBarNavigationIcon(data: TopAppBarNavigationIconData) = TopAppBarNavigationIcon(data)

/**
 * Both aliases take the same data type on the JVM, so this name keeps their signatures from
 * clashing.
 */
@JvmName("topAppBarNavigationIconOf")
@Composable
fun TopAppBarNavigationIconData.topAppBarNavigationIcon() = TopAppBarNavigationIcon(this)
