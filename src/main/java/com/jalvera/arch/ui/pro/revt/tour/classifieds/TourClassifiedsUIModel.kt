package com.jalvera.arch.ui.pro.revt.tour.classifieds

/**
 * A classified linked to a tour, as the tour classified list shows it.
 */
data class TourClassifiedsUIModel(
    val id: Long?,
    val imageUrl: String?,
    val title: String?,
    val price: String?,
    val isLive: Boolean,
    val isSecureTrade: Boolean
)
