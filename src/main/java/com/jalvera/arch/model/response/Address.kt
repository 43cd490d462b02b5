/*
 * Holds one address record read by Gson from a JSON response, with one property for each JSON key.
 * Every property is nullable, so a key that is missing or holds JSON null leaves that property
 * null. Gson sets the properties directly by field, so callers must null-check each value before
 * using it.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("firstname")
    var firstname: String?,
    @SerializedName("lastname")
    var lastname: String?,
    @SerializedName("countryId")
    var countryId: String?,
    @SerializedName("cityId")
    var cityId: String?,
    @SerializedName("cityName")
    var cityName: String?,
    @SerializedName("townId")
    var townId: String?,
    @SerializedName("townName")
    var townName: String?,
    @SerializedName("districtId")
    var districtId: String?,
    @SerializedName("quarterId")
    var quarterId: String?,
    @SerializedName("latitude")
    var latitude: String?,
    @SerializedName("longitude")
    var longitude: String?,
    @SerializedName("homePhone")
    var homePhone: String?,
    @SerializedName("workPhone")
    var workPhone: String?,
    @SerializedName("mobilePhone")
    var mobilePhone: String?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("idNumber")
    var idNumber: String?,
    @SerializedName("taxNumber")
    var taxNumber: String?,
    @SerializedName("taxOffice")
    var taxOffice: String?,
    @SerializedName("taxOfficeId")
    var taxOfficeId: String?,
    @SerializedName("companyName")
    var companyName: String?,
    @SerializedName("defaultAddress")
    var defaultAddress: Boolean?,
    @SerializedName("operator")
    var operator: String?,
    @SerializedName("mersisNo")
    var mersisNo: String?,
    @SerializedName("kepAddress")
    var kepAddress: String?,
    @SerializedName("privateCompanyType")
    var privateCompanyType: String?,
    @SerializedName("lastSecureTradeSelectedInvoiceAddress")
    var lastSecureTradeSelectedInvoiceAddress: Boolean?,
    @SerializedName("lastSecureTradeSelectedDeliveryAddress")
    var lastSecureTradeSelectedDeliveryAddress: Boolean?,
    @SerializedName("addressInModeration")
    var addressInModeration: String?,
    @SerializedName("prettyName")
    var prettyName: String?,
    @SerializedName("addressDetail")
    var addressDetail: String?
)
