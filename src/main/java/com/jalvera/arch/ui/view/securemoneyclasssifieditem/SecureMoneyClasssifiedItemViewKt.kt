/*
 * Pushes data into the view model; null data or an absent model changes nothing.
 */
@file:JvmName("SecureMoneyClasssifiedItemViewKt")

package com.jalvera.arch.ui.view.securemoneyclasssifieditem

fun SecureMoneyClasssifiedItemView.bindData(
    data: SecureMoneyClasssifiedItemViewData?
) {
    if (data == null) return
    viewModel?.setData(data)
}
