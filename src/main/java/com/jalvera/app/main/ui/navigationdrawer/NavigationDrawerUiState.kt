/*
 * Holds the ordered list of entries that the navigation drawer renders, as a BaseUiState.
 */
package com.jalvera.app.main.ui.navigationdrawer

import com.jalvera.app.main.ui.navigationdrawer.components.navigationdraweritem.NavigationDrawerItemData
import com.jalvera.core.ui.BaseUiState

data class NavigationDrawerUiState(
    val navigationDrawerItemList: List<NavigationDrawerItemData>,
) : BaseUiState()
