/*
 * Forwards non-null data to the view model and otherwise does nothing.
 */
package com.jalvera.arch.ui.view.transactiontracking

fun TransactionTracking.bindViewData(data: TransactionTrackingViewData?) {
    data?.let {
        viewModel?.updateData(it)
    }
}
