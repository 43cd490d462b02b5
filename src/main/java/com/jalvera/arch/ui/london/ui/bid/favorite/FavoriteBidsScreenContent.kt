package com.jalvera.arch.ui.london.ui.bid.favorite

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FavoriteBidsScreenContent(
    private val viewModel: FavoriteBidsViewModel,
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState
) {
    @Composable
    operator fun invoke() {
        // Despite the name this is a Boolean: true while any item is selected or selection mode is
        // on, so the top bar stays in selection state after the mode flag alone is cleared.
        val selectedItemCount = viewModel.selectedIds.isNotEmpty() || viewModel.selectionMode.value
        val favoriteBids by viewModel.favoriteBids.collectAsState()
        val isListEmpty = favoriteBids.isNullOrEmpty()
        FavoriteBidsTopBar(
            selectedItemCount = selectedItemCount,
            isListEmpty = isListEmpty,
            onSelect = {
                viewModel.selectionMode.value = !viewModel.selectionMode.value
                viewModel.allSelected.value = false
            },
            onMenuClick = {
                // Leaves selection mode if active, otherwise opens the navigation drawer
                if (viewModel.selectedIds.isNotEmpty() || viewModel.selectionMode.value) {
                    viewModel.exitSelectionMode()
                } else {
                    coroutineScope.launch { drawerState.open() }
                }
            }
        )
    }
}
