/*
 * Groups a review's rating result with an optional comment, player data and UpdateReviewAction;
 * only ratingBar is required.
 */
package com.jalvera.feature.corporaterating.components.myratings

import com.jalvera.feature.corporaterating.components.MPlayerComponentData
import com.ixterio.moleculs.rating.SRatingBarResultModel

data class ReviewRatingData(
    val ratingBar: SRatingBarResultModel,
    val comment: String?,
    val playerData: MPlayerComponentData?,
    val reviewAction: UpdateReviewAction?
)
