/*
 * Holds optional text fields for one bid attribute, each defaulting to null.
 */
package com.jalvera.london.ui.components.auctiondetailtabsection

data class BidAttrs(
    val label: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val unit: String? = null,
    val value: String? = null
)
