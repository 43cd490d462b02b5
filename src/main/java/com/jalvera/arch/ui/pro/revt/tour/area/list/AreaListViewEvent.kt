/*
 * Defines the closed set of one-shot events the area list screen can emit. Because the class is
 * sealed, a when over it can be exhaustive with no else branch.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

sealed class AreaListViewEvent {

    object OnThenComplete : AreaListViewEvent()

    data class OnReProcess(val rooms: List<AreaInfoUIModel>) : AreaListViewEvent()

    data class OnDeleteAllFailRoom(val rooms: List<AreaInfoUIModel>) : AreaListViewEvent()

    data class OnShowGimbalSuccessDialog(val roomName: String?) : AreaListViewEvent()

    object OnVirtualTourCompleteClickedEdr : AreaListViewEvent()

    object OnHasNotLoadedRoomClickedEdr : AreaListViewEvent()

    object OnNavigationToNewArea : AreaListViewEvent()

    /**
     * Carries a whole list together with one AreaInfoUIModel, so a handler gets both at once.
     */
    data class OnBottomSheetShow(
        val item: List<AreaInfoUIModel>,
        val areaInfo: AreaInfoUIModel
    ) : AreaListViewEvent()

    data class OnNavigationAttachToClassified(val tourId: Long) : AreaListViewEvent()
}
