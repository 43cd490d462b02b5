/*
 * Defines one-off UI events; the only one opens the classified dialog.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified

sealed class TourMyClassifiedViewEvent {
    data object OnShowClassifiedDialog : TourMyClassifiedViewEvent()
}
