package com.jalvera.feature.sahi360.categories

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.sahi360.model.QuickMenuServiceDomainModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * State of the 360 category page: its title, the loaded menu service (banner and quick links),
 * whether a load runs or has finished, and errorState, which the banner listener sets once the
 * banner image has loaded and which shows the banner row.
 */
@Parcelize
data class Sahi360CategoryUiState(
    val title: String? = null,
    val quickMenuService: @RawValue QuickMenuServiceDomainModel? = null,
    val isLoading: Boolean = false,
    val isFinished: Boolean = false,
    val errorState: Boolean? = null,
) : BaseUiState()
