/*
 * Holds one row of the area list. Identity fields are fixed at construction, while status,
 * progress, URL and starting-point fields are vars that holders can update in place.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.area.list.adapter.AreaListItemViewType
import com.jalvera.arch.ui.pro.revt.view.list.RoomStateType

data class AreaInfoUIModel(
    val name: String? = null,
    val roomId: Long? = null,
    val virtualTourId: Long? = null,
    val holderType: AreaListItemViewType = AreaListItemViewType.ITEM,
    var roomStatusType: RoomStateType? = null,
    var loadingProgress: Int = 0,
    var imageUrl: String? = null,
    var tourUrl: String? = null,
    var startingPoint: Boolean? = null,
    var editorUrl: String? = null,
    val deviceType: TourViewModel.TourDeviceType? = null,
    val roomTypeCode: String? = null
)
