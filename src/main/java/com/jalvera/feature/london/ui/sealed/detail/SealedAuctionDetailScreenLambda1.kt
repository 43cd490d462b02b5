/*
 * Keeps a reusable composable lambda that draws the top app bar navigation icon.
 */
package com.jalvera.feature.london.ui.sealed.detail

import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.feature.LocalDrawerState

/**
 * Reads LocalDrawerState.current at composition, so the icon gets whatever drawer state the
 * enclosing tree provides.
 */
internal val SealedAuctionDetailScreenLambda1: @Composable () -> Unit = {
    TopAppBarNavigationIcon(
        TopAppBarNavigationIconData(drawerState = LocalDrawerState.current)
    )
}
