/*
 * Events from the page view model; OnPresentCount carries an item count and list type, either
 * possibly null.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page

import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedViewModel

sealed class TourMyClassifiedPageViewEvent {
    data class OnPresentCount(
        val count: Long?,
        val type: TourMyClassifiedViewModel.TourMyClassifiedType?
    ) : TourMyClassifiedPageViewEvent()
}
