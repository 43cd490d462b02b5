/*
 * An empty object named for the auction offer screen's test tags, carrying Compose's
 * inferred-stability marker.
 */
package com.jalvera.feature.london.ui.offer

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object AuctionOfferScreenTestTags
