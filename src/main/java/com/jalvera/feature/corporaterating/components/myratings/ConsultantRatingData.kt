/*
 * Consultant call details plus an optional rate action; every field except consultantName may be
 * null.
 */
package com.jalvera.feature.corporaterating.components.myratings

data class ConsultantRatingData(
    val consultantName: String,
    val consultantTitle: String?,
    val consultantImageUrl: String?,
    val callDateTime: String?,
    val remainingReviewTime: String?,
    val reviewAction: RateReviewAction?,
    val reviewDate: String?
)
