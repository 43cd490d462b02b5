/*
 * Groups five nullable strings that all default to null, so callers can set any subset of them by
 * name.
 */
package com.jalvera.london.ui.buynow.detail

data class BidAttrs(
    val label: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val unit: String? = null,
    val value: String? = null,
)
