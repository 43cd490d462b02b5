/*
 * Lets callers bind data directly on the view; a null view data or a missing view model makes the
 * call do nothing.
 */
@file:JvmName("SecureMoneyClasssifiedSummaryViewKt")

package com.jalvera.arch.ui.view.securemoneyclasssifiedsummary

fun SecureMoneyClasssifiedSummaryView.bindViewData(viewData: SecureMoneyClasssifiedSummaryViewData?) {
    if (viewData == null) return
    viewModel?.bindData(viewData)
}
