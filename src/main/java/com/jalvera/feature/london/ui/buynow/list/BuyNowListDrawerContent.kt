/*
 * Wraps a drawer state in a composable function object whose invocation renders showTopAppBar with
 * that state, passing the received Composer through, so it fits wherever a composable lambda is
 * expected.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.compose.material3.DrawerState

internal class BuyNowListDrawerContent(
    private val drawerState: DrawerState,
) : @androidx.compose.runtime.Composable (androidx.compose.runtime.Composer?, Int) -> kotlin.Unit {
    override fun invoke(
        p1: androidx.compose.runtime.Composer?,
        p2: Int,
    ) {
        showTopAppBar(
            drawerState = drawerState,
            null,
            p1,
            0,
            2
        )
    }
}
