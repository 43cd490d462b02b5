/*
 * Declares a singleton object with no members for the buy now list screen.
 */
package com.jalvera.london.ui.buynow.list

object BuyNowListScreenTestTags
