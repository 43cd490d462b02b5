/*
 * Holds the tour list page state: a paging-load flag, a total count and a tour list that both
 * start as null, and a sort order that defaults to descending creation date.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page

import com.jalvera.domain.vehiclevirtualtour.model.tour.TourItemDomainModel
import com.jalvera.domain.vehiclevirtualtour.usecase.tours.GetToursUseCase

data class VehicleVirtualTourListPageItemUiState(
    val isPagingLoading: Boolean = false,
    val totalCount: Int? = null,
    val tourList: List<TourItemDomainModel>? = null,
    val sortingParam: GetToursUseCase.SortingParam = GetToursUseCase.SortingParam.CREATE_DATE_DESCENDING,
)
