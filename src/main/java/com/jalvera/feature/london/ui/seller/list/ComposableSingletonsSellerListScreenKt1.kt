/*
 * Holds a reusable composable lambda that draws the seller list section with no arguments.
 */
package com.jalvera.feature.london.ui.seller.list

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSellerListScreenKt1 {
    var sellerListSection: @Composable () -> Unit = {
        SellerListSection()
    }
}
