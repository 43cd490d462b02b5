/*
 * Display data for one tour area; of its fields, only checked can change after construction.
 */
package com.jalvera.arch.ui.pro.revt.view.area

data class TourAreaUIModel(
    val code: String,
    val image: String?,
    val drawable: Int?,
    val title: String,
    val desc: String = "",
    val type: TourAreaType? = TourAreaType.DEFAULT,
    var checked: Boolean = false,
)
