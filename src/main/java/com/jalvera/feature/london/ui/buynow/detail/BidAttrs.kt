/*
 * Bundles five optional strings, each null unless given at construction.
 */
package com.jalvera.feature.london.ui.buynow.detail

internal data class BidAttrs(
    val label: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val unit: String? = null,
    val value: String? = null
)
