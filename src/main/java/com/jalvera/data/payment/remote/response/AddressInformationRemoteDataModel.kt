/*
 * Serializable data class for one address record, with contact, location and tax fields and ids,
 * all nullable, extending BaseRemoteDataModel.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization treats every key as required: an explicit
 * null decodes fine, but a missing key fails decoding unless the Json configuration accepts
 * missing nullable fields.
 */
@Serializable
data class AddressInformationRemoteDataModel(
    val address: String?,
    val city: String?,
    val cityId: Int?,
    val companyName: String?,
    val country: String?,
    val countryId: Int?,
    val district: String?,
    val districtId: Int?,
    val firstName: String?,
    val id: Int?,
    val identityNumber: String?,
    val lastName: String?,
    val lastUsedDeliveryAddress: Boolean?,
    val lastUsedInvoiceAddress: Boolean?,
    val name: String?,
    val phoneNumber: String?,
    val quarter: String?,
    val quarterId: Int?,
    val taxNumber: String?,
    val taxOfficeId: Int?,
    val taxOffice: String?,
    val town: String?,
    val townId: Int?,
    val type: String?
) : BaseRemoteDataModel()
