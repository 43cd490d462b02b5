/*
 * Holds the filter drawer's screen state, which is the loaded filter option list or null until a
 * load succeeds.
 */
package com.jalvera.feature.london.ui.filter.filterdrawer

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.london.model.response.filter.FilterOptionDomainModel

data class FilterDrawerUiState(
    val filterList: List<FilterOptionDomainModel>?
    ) : BaseUiState()
