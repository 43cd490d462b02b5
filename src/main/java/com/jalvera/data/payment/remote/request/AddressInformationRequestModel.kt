/*
 * Holds one address as a serializable request body for payment calls, with person, company, tax
 * and location-id fields; each field is nullable and defaults to null, so callers pass only what
 * applies.
 */
package com.jalvera.data.payment.remote.request

import kotlinx.serialization.Serializable

/**
 * Nothing here ties the type value to which fields must be filled.
 */
@Serializable
data class AddressInformationRequestModel (
    val type :String?=null,
    val name:String?=null,
    val firstName:String?=null,
    val lastName:String?=null,
    val phoneNumber :String?=null,
    val countryId :Int?=null,
    val cityId: Int?=null,
    val townId : Int?=null,
    val districtId :Int?=null,
    val quarterId :Int?=null,
    val address :String?=null,
    val identityNumber : String?=null,
    val companyName : String?=null,
    val taxNumber : String?=null,
    val taxOfficeId : Int?=null,
    val lastUsedDeliveryAddress: Boolean?=null,
    val lastUsedInvoiceAddress:Boolean?=null
)
