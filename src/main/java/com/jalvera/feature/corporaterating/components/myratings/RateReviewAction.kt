/*
 * ReviewAction with a fixed label; callers pass only the click handler and an optional enabled
 * flag.
 */
package com.jalvera.feature.corporaterating.components.myratings

class RateReviewAction(
    override val onActionClicked: () -> Unit,
    override val enabled: Boolean?
): ReviewAction(
    action = "Değerlendir",
    onActionClicked = onActionClicked,
    enabled = enabled
)
