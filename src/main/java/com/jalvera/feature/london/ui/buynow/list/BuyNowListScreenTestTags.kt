/*
 * Declares an empty singleton object; it currently holds no tags or members.
 */
package com.jalvera.feature.london.ui.buynow.list

object BuyNowListScreenTestTags
