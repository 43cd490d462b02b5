package com.jalvera.feature.vehiclevirtualtour.tourlist.page

/**
 * The two tabs of the tour list, in tab order.
 */
enum class TourListType {
    INCOMPLETE,
    COMPLETED
}
