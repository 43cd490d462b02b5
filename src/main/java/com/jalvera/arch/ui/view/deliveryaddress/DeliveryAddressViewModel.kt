package com.jalvera.arch.ui.view.deliveryaddress

import androidx.databinding.ObservableField
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentViewModel

class DeliveryAddressViewModel : JalveraBaseComponentViewModel<DeliveryAddressViewData>() {

    val title = ObservableField<String>()
    val address = ObservableField<String>()
    val userName = ObservableField<String>()
    val userPhoneNumber = ObservableField<String>()
    val taxOffice = ObservableField<String>()
    val taxNumber = ObservableField<String>()
    val companyName = ObservableField<String>()

    private val taxNumberPrefix = "Vergi No: "

    /**
     * A null argument leaves every field at its previous value.
     */
    fun populate(data: DeliveryAddressViewData?) {
        data?.let {
            title.set(it.title)
            address.set(it.address)
            userName.set(it.userName)
            userPhoneNumber.set(it.userPhoneNumber)
            taxOffice.set(it.taxOffice.orEmpty())
            // The prefix is prepended to a present taxNumber, so an empty one shows as the bare
            // prefix and a null one leaves the field empty.
            taxNumber.set(it.taxNumber?.let { number -> taxNumberPrefix + number }.orEmpty())
            companyName.set(it.companyName)
        }
    }
}
