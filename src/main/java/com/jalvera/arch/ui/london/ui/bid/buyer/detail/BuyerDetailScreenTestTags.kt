/*
 * An empty singleton object with no members, named for buyer-detail test tags.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

object BuyerDetailScreenTestTags
