/*
 * Events sent from the chooser to its fragment: switch the tour screen type, highlight the area at
 * a grid position, or start creating an area.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser

import com.jalvera.arch.ui.pro.revt.tour.TourViewModel

sealed class TourAreaChooserViewEvent {
    data class OnScreenType(val screenType: TourViewModel.TourCreateScreenType) :
        TourAreaChooserViewEvent()

    data class OnSelectedArea(val position: Int) : TourAreaChooserViewEvent()
    data object OnCreateArea : TourAreaChooserViewEvent()
}
