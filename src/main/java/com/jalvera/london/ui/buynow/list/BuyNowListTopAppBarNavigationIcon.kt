/*
 * Renders the list screen's top app bar navigation icon by wrapping the given drawer state in a
 * TopAppBarNavigationIconData and handing it to the shared topAppBarNavigationIcon composable.
 */
package com.jalvera.london.ui.buynow.list

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.components.ui.topappbarnavigationicon.topAppBarNavigationIcon

@Composable
internal fun BuyNowListTopAppBarNavigationIcon(
    drawerState: DrawerState,
) {
    topAppBarNavigationIcon(TopAppBarNavigationIconData(drawerState = drawerState))
}
