/*
 * Routes each action from the page view model's action stream to the parent list view model or the
 * legacy navigator. Tour deletion and classified removal both ask the parent to show a confirm
 * dialog for the item held in the shared selectedBottomSheetItem state, so the caller must set
 * that state before such an action arrives. A null value there is passed on unchanged. Adding to a
 * classified logs an EDR funnel event and then opens the classified list, while opening a
 * classified detail goes straight to the navigator with the action's launch bundle.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page

import android.content.Context

import androidx.compose.runtime.MutableState

import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourItemDomainModel
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticAction
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticEvent
import com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourListViewModel
import com.jalvera.feature.vehiclevirtualtour.tourlist.model.EdrType

/** Collects the page's one-off UI actions and forwards them to the parent view model or the navigator. */
suspend fun VehicleVirtualTourListPageViewModel.collectUiActions(
    parentViewModel: VehicleVirtualTourListViewModel,
    context: Context,
    appNavigatorProvider: LegacyAppNavigatorProvider,
    selectedBottomSheetItem: MutableState<TourItemDomainModel?>
) {
    // This call suspends until the flow ends or the coroutine is cancelled, so it must run in a
    // scope that lives as long as the page.
    observeUiActions().collect { action ->
        when (action) {
            is VehicleVirtualTourListPageUiAction.OnItemDeleted -> {

                parentViewModel.sendAnalytics(action = GoogleAnalyticAction.VEHICLE_VIRTUAL_DELETE_POPUP_CONFIRM_ACTION, event = GoogleAnalyticEvent.VEHICLE_VIRTUAL_DELETE_POPUP_CONFIRM_EVENT)

                // The selected item is read when the action is handled, not when it was emitted.
                parentViewModel.showConfirmDialog(
                    message = context.getString(R.string.vehicleVirtualTourDeletedMessage),
                    selectedItem = selectedBottomSheetItem.value,
                    edrType = EdrType.TOUR
                )
            }

            is VehicleVirtualTourListPageUiAction.OnNavigateToClassifiedDetail -> {
                appNavigatorProvider.openClassifiedDetail(context, action.classifiedMngLaunchBundle)
            }

            is VehicleVirtualTourListPageUiAction.OnNavigateToClassifiedList -> {
                // The funnel event is sent before navigation, with the id converted to text, so an
                // id of 42 is sent as "42".
                parentViewModel.sendEdrFunnel(
                    pages = VehicleVirtualTourEdrFunnelPages.VIRTUAL_TOUR_PAGE,
                    action = VehicleVirtualTourEdrFunnelAction.ADD_TO_CLASSIFIED_CLICK,
                    classifiedId = action.tourItemDomainModel.id.toString(),
                    title = action.tourItemDomainModel.title,
                    edrType = EdrType.CLASSIFIED
                )

                parentViewModel.openClassifiedList(action.tourItemDomainModel)
            }

            is VehicleVirtualTourListPageUiAction.OnRemoveClassifiedDeleted -> {
                parentViewModel.showConfirmDialog(
                    message = context.getString(R.string.vehicleVirtualTourClassifiedRemovedMessage),
                    selectedItem = selectedBottomSheetItem.value,
                    edrType = EdrType.CLASSIFIED
                )

                // Unlike the tour deletion branch, this branch also notifies the parent of the
                // removal right after requesting the dialog, and it sends no analytics event.
                parentViewModel.onClassifiedRemoved()
            }
        }
    }
}
