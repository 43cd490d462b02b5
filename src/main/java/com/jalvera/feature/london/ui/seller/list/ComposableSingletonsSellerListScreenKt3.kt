/*
 * Holds a composable lambda that draws the top app bar navigation icon for the drawer.
 */
package com.jalvera.feature.london.ui.seller.list

import androidx.compose.runtime.Composable

import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.feature.LocalDrawerState

internal object ComposableSingletonsSellerListScreenKt3 {
    /**
     * LocalDrawerState is read each time the lambda composes, so the icon uses whatever drawer
     * state the enclosing composition provides.
     */
    var topAppBarNavigationIcon: @Composable () -> Unit = {
        TopAppBarNavigationIcon(
            data = TopAppBarNavigationIconData(
                drawerState = LocalDrawerState.current
            )
        )
    }
}
