package com.jalvera.feature.corporaterating.myratings

/**
 * The two tabs of the my-ratings screen, in tab order.
 */
enum class MyRatingCurrentPage {
    WAITING,
    COMPLETED
}
