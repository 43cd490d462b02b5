/*
 * Immutable title and description pair that the info view model publishes.
 */
package com.jalvera.arch.ui.publishing.calculatedditionalprice

data class CalculateAdditionalPriceInfoViewData(
    val title: String?,
    val description: String?
)
