/*
 * Holds five optional text attributes of a bid, all defaulting to null.
 */
package com.jalvera.feature.london.ui.regular.detail

data class BidAttrs(
    val label: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val unit: String? = null,
    val value: String? = null
)
