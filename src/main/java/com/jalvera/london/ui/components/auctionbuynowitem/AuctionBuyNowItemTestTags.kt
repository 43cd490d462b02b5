/*
 * Declares an empty internal object for this item's test tags.
 */
package com.jalvera.london.ui.components.auctionbuynowitem

internal object AuctionBuyNowItemTestTags
