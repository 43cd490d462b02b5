/*
 * One-off UI events; its only case carries the text for a snackbar.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist

sealed class VehicleVirtualTourClassifiedListUiAction {
    data class OnShowSnackBar(val text: String) : VehicleVirtualTourClassifiedListUiAction()
}
