/*
 * Renders the favorites top bar and routes its two buttons: the edit button flips the view model's
 * selection flag, and the side-menu button either opens the navigation drawer or leaves selection
 * mode.
 */
package com.jalvera.feature.london.ui.favorite

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FavoriteAuctionsContent(
    private val model: FavoriteAuctionsViewModel,
    private val scope: CoroutineScope,
    private val state: DrawerState,
) {
    @Composable
    fun content() {
        // Selection mode shows whenever any item is selected, even while the flag is off.
        val isSelectionModeActive =
            model.selectedIds.isNotEmpty() || model.selectionMode.value
        TopBar(
            isSelectionMode = isSelectionModeActive,
            isSelectActive = model.selectedIds.isNotEmpty(),
            onEditClicked = { toggleSelectMode(model) },
            onSideMenyButton = { onNavigationClick(model, scope, state) }
        )
    }

    companion object {
        fun toggleSelectMode(model: FavoriteAuctionsViewModel) {
            model.selectionMode.value = !model.selectionMode.value
            // Every toggle clears select-all, so the checkbox starts unchecked.
            model.isAllSelected.value = false
        }

        // Opens the drawer outside selection mode; otherwise leaves selection mode.
        fun onNavigationClick(
            model: FavoriteAuctionsViewModel,
            scope: CoroutineScope,
            state: DrawerState,
        ) {
            if (model.selectedIds.isEmpty() && !model.selectionMode.value) {
                // DrawerState.open suspends, so it runs in the given scope.
                scope.launch {
                    state.open()
                }
            } else {
                model.exitSelectionModeIfNeeded()
            }
        }
    }

}
