/*
 * The contract the fragment implements and passes to its binding through setRequestsView.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests

import com.jalvera.arch.ui.BaseView

interface CustomerRequestsView : BaseView {
    fun onNewRequestClick()
}
