/*
 * Maps each step status to a drawable, covering all three statuses. The completed icon comes from
 * the common feature resources and the other two come from this module's resources.
 */
@file:JvmName("SellerCurrentStepItemKt")

package com.jalvera.london.ui.seller.detail.screenitems

import com.jalvera.common.feature.R

fun getStatusIcon(status: SellerCurrentStatus) = when(status) {
    SellerCurrentStatus.COMPLETED -> R.drawable.ic_step_completed
    SellerCurrentStatus.WAITING -> com.jalvera.london.R.drawable.ic_step_waiting
    SellerCurrentStatus.NOT_COMPLETED -> com.jalvera.london.R.drawable.ic_step_not_completed
}
