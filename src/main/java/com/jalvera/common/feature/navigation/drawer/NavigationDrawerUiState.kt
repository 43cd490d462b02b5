/*
 * UI state holding the list of models the navigation drawer shows.
 */
package com.jalvera.common.feature.navigation.drawer

import com.jalvera.core.ui.BaseUiState

data class NavigationDrawerUiState(
    val navigationDrawerItemList: List<NavigationDrawerUiModel>
) : BaseUiState()
