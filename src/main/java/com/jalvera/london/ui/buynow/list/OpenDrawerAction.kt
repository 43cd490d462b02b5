/*
 * Opens the drawer by replacing the view model's drawer state flow value with a new DrawerState
 * set to Open.
 */
package com.jalvera.london.ui.buynow.list

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.flow.update

private class OpenDrawerAction(private val viewModel: BuyNowListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.drawerState.update {
            DrawerState(DrawerValue.Open)
        }
    }
}
