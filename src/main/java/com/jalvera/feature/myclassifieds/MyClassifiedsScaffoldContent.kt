/*
 * Supplies the classifieds top app bar as the scaffold's top content, wired to the drawer, view
 * model, search text and current state.
 */
package com.jalvera.feature.myclassifieds

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class MyClassifiedsScaffoldContent(
    private val drawerState: DrawerState,
    private val viewModel: MyClassifiedsViewModel,
    private val searchText: MutableState<String>,
    private val uiState: State<MyClassifiedsUiState>,
) {
    @Composable
    fun composeScaffold() {
        // The state value is read during composition here, so the bar recomposes whenever the
        // state changes.
        MyClassifiedsTopAppBar(
            drawerState = drawerState,
            model = viewModel,
            uiState = uiState.value,
            searchText = searchText
        )
    }
}
