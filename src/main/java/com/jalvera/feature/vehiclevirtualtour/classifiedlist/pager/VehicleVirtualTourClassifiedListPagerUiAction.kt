/*
 * Actions signalling that adding a classified completed, or failed with an error message of any
 * type.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager

sealed class VehicleVirtualTourClassifiedListPagerUiAction {
    data object OnAddClassifiedComplete : VehicleVirtualTourClassifiedListPagerUiAction()
    data class OnAddClassifiedError(val errorMessage: Any?) :
        VehicleVirtualTourClassifiedListPagerUiAction()

}
