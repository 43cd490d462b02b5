/*
 * Callbacks that drive the request form screen: progress, error, empty state, saved message and
 * form display.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform

import com.jalvera.arch.ui.BaseView

interface CustomerRequestFormView : BaseView {
    fun showProgress()
    fun hideProgress()
    fun showError()
    fun showEmptyState()
    fun showSavedMessage()
    fun showRequestForm()
}
