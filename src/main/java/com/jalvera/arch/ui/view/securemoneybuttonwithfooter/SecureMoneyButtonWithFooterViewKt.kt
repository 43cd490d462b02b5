/*
 * Pushes data into the view model; null data or an absent model changes nothing.
 */
@file:JvmName("SecureMoneyButtonWithFooterViewKt")

package com.jalvera.arch.ui.view.securemoneybuttonwithfooter

fun SecureMoneyButtonWithFooterView.bindData(
    data: SecureMoneyButtonWithFooterViewData?
) {
    if (data == null) return
    viewModel?.setData(data)
}
