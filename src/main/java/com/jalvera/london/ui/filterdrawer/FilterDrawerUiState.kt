/*
 * Holds the drawer's filter options, which are null until a load succeeds.
 */
package com.jalvera.london.ui.filterdrawer

import com.jalvera.core.ui.BaseUiState
import com.jalvera.london.data.remote.model.filter.FilterOption

data class FilterDrawerUiState(
    val filterList: List<FilterOption>?
) : BaseUiState()
