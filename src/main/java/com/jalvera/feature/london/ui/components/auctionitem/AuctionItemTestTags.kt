/*
 * Declares an internal object with no members, visible only inside this module.
 */
package com.jalvera.feature.london.ui.components.auctionitem

internal object AuctionItemTestTags
