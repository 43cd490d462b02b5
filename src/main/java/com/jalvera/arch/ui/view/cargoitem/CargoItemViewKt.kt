/*
 * Null-safe entry point that forwards non-null data to the view's view model.
 */
@file:JvmName("CargoItemViewKt")

package com.jalvera.arch.ui.view.cargoitem

fun CargoItemView.bindCargoItemViewData(data: CargoItemViewData?) {
    data?.let { viewModel?.bindData(data) }
}
