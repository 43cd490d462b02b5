package com.jalvera.feature.payment.success.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvera.R

/**
 * The steps of an order shown after a successful payment, in order, each with its icon and title.
 */
enum class OrderSummaryStepItemType(
    @DrawableRes val iconResId: Int?,
    @StringRes val titleResId: Int?,
    @StringRes val descriptionResId: Int? = null,
    @StringRes val secondTitleResId: Int? = null
) {
    PAYMENT_COMPLETE(R.drawable.ic_step_completed, R.string.payment_success_title),
    WAITING_CARGO(R.drawable.ic_step_waiting, R.string.order_status_waiting_courier_information_from_seller),
    DELIVERED_YOUR_ADDRESS(R.drawable.ic_step_not_completed, null)
}
