/*
 * Pushes data into the view's model when both are present; null data is ignored.
 */
@file:JvmName("CourierItemViewKt")

package com.jalvera.arch.ui.view.courieritem

fun CourierItemView.bindData(data: CourierItemViewData?) {
    data?.let { viewModel?.updateFields(it) }
}
