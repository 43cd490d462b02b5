/*
 * Holds one address record as nullable fields that all default to null, so callers can fill in any
 * subset. A phone number display string is rebuilt on each read from phoneNumber.
 */
package com.jalvera.feature.payment.address.models

import com.jalvera.model.location.address.entity.AddressTypeRalEnum
import com.jalvera.common.feature.mapper.BaseUIModel

data class AddressInformationUIModel(
    val address: String? = null,
    val city: String? = null,
    val cityId:Int? = null,
    val companyName: String? = null,
    val country: String? = null,
    val countryId: Int? = null,
    val district: String? = null,
    val districtId: Int? = null,
    val firstName: String? = null,
    val id: Int? = null,
    val identityNumber: String? = null,
    val lastName: String? = null,
    val lastUsedDeliveryAddress: Boolean? = null,
    val lastUsedInvoiceAddress: Boolean? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val quarter: String? = null,
    val quarterId:Int? = null,
    val taxNumber: String? = null,
    val taxOfficeId: Int? = null,
    val town: String? = null,
    val townId: Int? = null,
    val type: AddressTypeRalEnum? = null
) : BaseUIModel() {
    // Formats "a-b-cccdddd" as "a (b) ccc dddd"; falls back to the raw number when it does not fit.
    val formattedPhoneNumber: String?
        get() = try {
            // Example: "0-532-1234567" splits into three parts and yields "0 (532) 123 4567". Any
            // parts after the third are dropped.
            val lineStart = with(phoneNumber!!.split("-")) {
                this[0] + " (" + get(1) + ") " + get(2).substring(0, 3) + " " + get(2).substring(
                    3,
                    get(2).length
                )
            }
            lineStart
        } catch (exp: Exception) {
            // This fallback runs when phoneNumber is null (the !! throws), has fewer than three
            // dash-separated parts, or has a third part shorter than three characters.
            phoneNumber
        }
}
