package com.jalvera.feature.vehiclevirtualtour.tourlist.page

import com.jalvera.domain.vehiclevirtualtour.usecase.tours.GetToursUseCase

/**
 * A null tourList or totalCount means no data yet, distinct from an empty result.
 */
data class VehicleVirtualTourListPageItemUiState(
    val isPagingLoading: Boolean = false,
    val totalCount: Int? = null,
    val tourList: List<VehicleVirtualTourBasicModel>? = null,
    val sortingParam: GetToursUseCase.SortingParam = GetToursUseCase.SortingParam.CREATE_DATE_DESCENDING,
)
