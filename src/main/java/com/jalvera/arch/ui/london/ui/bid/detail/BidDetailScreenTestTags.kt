/*
 * Declares an empty object in the bid detail package; it holds no members.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

object BidDetailScreenTestTags {
}
