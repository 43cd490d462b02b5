/*
 * Groups optional text for one bid attribute; every field defaults to null.
 */
package com.jalvera.arch.ui.london.data

data class BidAttrs(
    val label: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val unit: String? = null,
    val value: String? = null
)
