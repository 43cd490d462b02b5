/*
 * Defines the one-off actions the tour list page emits, which the collector in this package
 * matches to analytics, a confirm dialog or navigation.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page

import com.jalvera.domain.vehiclevirtualtour.model.tour.TourItemDomainModel

sealed class VehicleVirtualTourListPageUiAction {
    data object OnItemDeleted : VehicleVirtualTourListPageUiAction()

    data object OnRemoveClassifiedDeleted : VehicleVirtualTourListPageUiAction()

    data class OnNavigateToClassifiedList(val tourItemDomainModel: TourItemDomainModel) : VehicleVirtualTourListPageUiAction()

    data class OnNavigateToClassifiedDetail(val classifiedMngLaunchBundle: String) : VehicleVirtualTourListPageUiAction()
}
