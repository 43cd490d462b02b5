/*
 * Callbacks the showing form screen provides: loading and error display, and input and submit
 * clicks.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform

import com.jalvera.arch.ui.BaseView

interface CustomerShowingFormView: BaseView {

    fun showLoading()

    fun hideLoading()

    fun showError()

    fun onFirstInputClick()

    fun onFourthInputClick()

    fun onSubmitClick()

}
