package com.jalvera.arch.ui.london.ui.bid.favorite

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvera.common.components.theme.topAppBarContainerColor

/**
 * Top bar of the favourite auctions: the menu icon and title switch to the cancel form while
 * selecting, and the edit action starts a selection when the list has items.
 */
@Composable
fun FavoriteBidsTopBar(
    selectedItemCount: Boolean,
    isListEmpty: Boolean,
    onSelect: () -> Unit,
    onMenuClick: () -> Unit
) {
    val title = TopBarTitleContent(selectedItemCount, isListEmpty)
    val icon = TopBarIconContent(selectedItemCount, isListEmpty, onMenuClick)
    val action = TopBarActionContent(selectedItemCount, isListEmpty, onSelect)
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        title = { title() },
        navigationIcon = { icon() },
        actions = { with(action) { invoke() } },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = topAppBarContainerColor)
    )
}
