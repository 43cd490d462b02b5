/*
 * Holds one section element's optional label, titles, unit and value, each defaulting to null.
 */
package com.jalvera.feature.london.ui.components.auctiondetailtabsection

data class BidAttrs(
    val label: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val unit: String? = null,
    val value: String? = null,
)
