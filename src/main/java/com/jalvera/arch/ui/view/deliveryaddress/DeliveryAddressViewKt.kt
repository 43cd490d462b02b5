@file:JvmName("DeliveryAddressViewKt")

package com.jalvera.arch.ui.view.deliveryaddress

import android.view.View

/**
 * A null argument leaves the view untouched, including any visibility set earlier.
 */
fun DeliveryAddressView.bindAddressData(data: DeliveryAddressViewData?) {
    data?.let {
        // Hide the tax info views when both tax office and tax number are empty
        if (it.taxOffice.isNullOrEmpty() && it.taxNumber.isNullOrEmpty()) {
            dataBinding?.taxOfficeText?.visibility = View.GONE

            dataBinding?.taxNumberText?.visibility = View.GONE
        } else {
            dataBinding?.taxOfficeText?.visibility = View.VISIBLE

            dataBinding?.taxNumberText?.visibility = View.VISIBLE
        }

        viewModel?.populate(it)
    }
}
