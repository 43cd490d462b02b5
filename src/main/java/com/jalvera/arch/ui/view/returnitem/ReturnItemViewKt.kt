/*
 * Adds applyData, which skips null data and otherwise forwards to bindData.
 */
@file:JvmName("ReturnItemViewKt")

package com.jalvera.arch.ui.view.returnitem

fun ReturnItemView.applyData(data: ReturnItemViewData?) {
    data?.let { viewModel?.bindData(it) }
}
