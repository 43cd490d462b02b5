/*
 * Actions CustomerFragment implements and hands to its binding as customerView.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer

import com.jalvera.arch.ui.BaseView

interface CustomerView : BaseView {
    fun onNewCustomerClick()

    fun showSearchKeyboard()

    fun hideSearchKeyboard()

    fun showCategoryDialog()
}
