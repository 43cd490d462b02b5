/*
 * Draws the favorite bids top bar and wires its buttons to the view model's selection state and
 * the navigation drawer. The favorites list is collected as Compose state, so the bar recomposes
 * when the list changes. The selection flag and list emptiness are passed down as plain values.
 * The select button toggles selection mode, and the menu button either leaves selection mode or
 * opens the drawer in the given coroutine scope.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.R
import com.jalvera.arch.ui.london.ui.customviews.emptystate.EmptyStateMessage
import com.jalvera.common.extensions.testTag


class FavoriteBidsScreenContent(
    private val viewModel: FavoriteBidsViewModel,
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState
) {
    @Composable
    operator fun invoke() {
        // Holds a flag, not a count: it is true when any id is selected or selection mode is on.
        // The menu click uses the same test, so what the bar shows matches what its menu button
        // does.
        val selectedItemCount = viewModel.selectedIds.isNotEmpty() || viewModel.selectionMode.value
        val favoriteBids by viewModel.favoriteBids.collectAsState()
        // A null list counts as empty, the same as a list with no items.
        val isListEmpty = favoriteBids.isNullOrEmpty()
        // Each toggle of selection mode also resets allSelected to false, so every switch into or
        // out of selection mode starts with select-all cleared.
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
                    // DrawerState.open is a suspend function, so it runs in a launched coroutine
                    // rather than directly in the click handler.
                    coroutineScope.launch { drawerState.open() }
                }
            }
        )
    }
}
