/*
 * Nullable values shown by the delivery address view; every field may be null.
 */
package com.jalvera.arch.ui.view.deliveryaddress

data class DeliveryAddressViewData(
    val title: String?,
    val address: String?,
    val userName: String?,
    val userPhoneNumber: String?,
    val taxOffice: String?,
    val taxNumber: String?,
    val companyName: String?
)
