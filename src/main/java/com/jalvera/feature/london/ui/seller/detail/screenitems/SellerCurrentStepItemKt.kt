/*
 * Maps each seller step status to the drawable its row shows. COMPLETED uses a drawable from the
 * common feature module, and the other two use this feature's drawables.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

import com.jalvera.common.feature.R

val SellerCurrentStatus.statusIcon: Int
    get() = when (this) {
        SellerCurrentStatus.NOT_COMPLETED -> com.jalvera.feature.london.R.drawable.I
        SellerCurrentStatus.COMPLETED -> R.drawable.z
        SellerCurrentStatus.WAITING -> com.jalvera.feature.london.R.drawable.w
    }
