/*
 * Holds display state for a tour screen's toolbar: fixed visibility flags and a back icon, plus
 * MutableStateFlow fields for search bar visibility and search text that can change and be
 * observed without copying the state.
 */
package com.jalvera.arch.ui.pro.revt.tour

import com.jalvera.R
import kotlinx.coroutines.flow.MutableStateFlow

data class TourViewState(
    val backButtonVisibility: Boolean = false,
    val questionButtonVisibility: Boolean = false,
    val filterButtonVisibility: Boolean = false,
    val toolTipVisibility: Boolean = false,
    val toolBarVisibility: Boolean = true,
    val searchBarVisibility: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val searchButtonVisibility: Boolean = true,
    val backButton: Int = R.drawable.U1,
    val searchText: MutableStateFlow<Any?> = MutableStateFlow(null),
    val settingButtonVisibility: Boolean = false,
    val infoButtonVisibility: Boolean = false,
    var infoButtonClick: (() -> Unit)? = null
)
