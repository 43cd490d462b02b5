/*
 * The one-off actions the tour list screen can emit: refreshing, the navigation targets, opening
 * the order bottom sheet and showing snackbars. Because the class is sealed, a when over it can be
 * exhaustive, so a new subtype must be handled in every such when.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist

import com.jalvera.domain.vehiclevirtualtour.model.tour.TourItemDomainModel
import com.jalvera.feature.vehiclevirtualtour.tourlist.model.EdrType

sealed class VehicleVirtualTourListUiAction {
    data object OnRefreshList : VehicleVirtualTourListUiAction()

    data class OnNavigateToClassifiedList(val tourId: Long, val tourName: String?) : VehicleVirtualTourListUiAction()

    data class NavigateToWebPreview(val url: String) : VehicleVirtualTourListUiAction()

    data object OnShowOrderBottomSheet : VehicleVirtualTourListUiAction()

    /**
     * The text is typed Any and the param list is nullable, so the receiver decides how to turn
     * them into a message; item and edr may also be null.
     */
    data class OnShowSnackBar(
        val text: Any,
        val param: List<Any>?,
        val item: TourItemDomainModel?,
        val edr: EdrType?
    ) :
        VehicleVirtualTourListUiAction()

    data object NavigateToVehicleVirtualEntrance : VehicleVirtualTourListUiAction()

    data object NavigateToVehicleVirtualNaming : VehicleVirtualTourListUiAction()

    data object NavigateToAddClassified : VehicleVirtualTourListUiAction()

    data class NavigateToVehicleVirtualRename(val title: String, val tourId: Long) :
        VehicleVirtualTourListUiAction()

    data class NavigateToOfflinePreview(val captureId: String) : VehicleVirtualTourListUiAction()
}
