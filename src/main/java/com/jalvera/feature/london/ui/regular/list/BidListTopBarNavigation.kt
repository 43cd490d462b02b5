/*
 * Holds a DrawerState so the list screen's top bar can draw the shared navigation icon.
 * renderNavigationIcon must run in a composable context, and it passes the same DrawerState on
 * every recomposition.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable

import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData

internal class BidListTopBarNavigation(
    private val drawerState: DrawerState
)
{
    @Composable
    fun renderNavigationIcon() {
        TopAppBarNavigationIcon(
            data = TopAppBarNavigationIconData(
                drawerState = drawerState
            )
        )
    }
}
