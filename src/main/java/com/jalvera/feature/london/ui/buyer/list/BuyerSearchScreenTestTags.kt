/*
 * Declares a singleton object with no members and no state.
 */
package com.jalvera.feature.london.ui.buyer.list

object BuyerSearchScreenTestTags
