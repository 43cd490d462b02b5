/*
 * Groups one tour's id, title, status and URL with its areas, failed room titles and starting
 * point.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import com.jalvera.arch.ui.pro.revt.view.status.TourStatus

data class AreasUIModel(
    val id: Long,
    val title: String?,
    val areas: List<AreaInfoUIModel>,
    val tourUrl: String?,
    val status: TourStatus?,
    val failedRoomTitles: List<String>?,
    val startingPoint: Long?
)
