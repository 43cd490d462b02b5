/*
 * Holds optional text parts for one bid attribute, all defaulting to null.
 */
package com.ixterio.legacy.components.auctiondetailtabsection

data class BidAttrs(
    val label: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val unit: String? = null,
    val value: String? = null
)
