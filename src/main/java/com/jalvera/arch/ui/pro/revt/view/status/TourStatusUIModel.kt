/*
 * Pairs a drawable resource id with a title text for showing one tour status.
 */
package com.jalvera.arch.ui.pro.revt.view.status

data class TourStatusUIModel(
    val image: Int,
    val title: String
)
