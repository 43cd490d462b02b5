/*
 * The contract for a view that can display a customer's showings.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests

import com.jalvera.arch.ui.BaseView

interface CustomerShowingsView : BaseView {
    fun showShowings()
}
