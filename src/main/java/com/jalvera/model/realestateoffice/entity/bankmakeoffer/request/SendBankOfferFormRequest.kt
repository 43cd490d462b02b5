/*
 * Holds the fields of a bank offer form for Gson, and each JSON key matches its property name.
 */
package com.jalvera.model.realestateoffice.entity.bankmakeoffer.request

import com.google.gson.annotations.SerializedName

/**
 * Every field except currency may be null, and amount is carried as text, while currency is a
 * non-null integer.
 */
data class SendBankOfferFormRequest(
@SerializedName(value = "classifiedId") val classifiedId: String?,
@SerializedName(value = "name") val name: String?,
@SerializedName(value = "idNumber") val idNumber: String?,
@SerializedName(value = "address") val address: String?,
@SerializedName(value = "phone") val phone: String?,
@SerializedName(value = "fax") val fax: String?,
@SerializedName(value = "email") val email: String?,
@SerializedName(value = "amount") val amount: String?,
@SerializedName(value = "currency") val currency: Int
)
