/*
 * Renders the bid list's top bar navigation icon by passing the drawer state into
 * TopAppBarNavigationIconData and calling topAppBarNavigationIcon on it.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable

import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.components.ui.topappbarnavigationicon.topAppBarNavigationIcon

internal class BidListTopBarNavigationIcon(
    private val drawerState: DrawerState,
) {
    @Composable
    operator fun invoke() {
        TopAppBarNavigationIconData(drawerState = drawerState).topAppBarNavigationIcon()
    }
}
