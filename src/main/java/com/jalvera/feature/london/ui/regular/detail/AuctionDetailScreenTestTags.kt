/*
 * Declares AuctionDetailScreenTestTags as an empty singleton object with no members.
 */
package com.jalvera.feature.london.ui.regular.detail

object AuctionDetailScreenTestTags
