/*
 * Same shape as RateReviewAction but with its own fixed label; ReviewRatingData holds it as
 * reviewAction.
 */
package com.jalvera.feature.corporaterating.components.myratings

class UpdateReviewAction(
    override val onActionClicked: () -> Unit,
    override val enabled: Boolean?
): ReviewAction(
    action =  "Değiştir",
    onActionClicked = onActionClicked,
    enabled = enabled
)
