/*
 * Declares the actions the customer form handles: tax office search, two save variants, the KVKK
 * link, and editing.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform

import com.jalvera.arch.ui.BaseView

interface CustomerFormView : BaseView{

    fun showTaxOfficeDialog()
    fun onSaveComplete()
    fun onSaveAndContinue()
    fun onKvkkClick()
    fun onEditClick()

}
