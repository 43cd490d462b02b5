/*
 * Wraps the ordered drawer item list as state extending BaseUiState.
 */
package com.jalvera.common.feature.navigation.prodrawer

import com.jalvera.core.ui.BaseUiState

data class ProNavigationDrawerUiState(
    val navigationDrawerItemList: List<ProNavigationItemEnum>,
) : BaseUiState()
