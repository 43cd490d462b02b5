/*
 * Holds one client record of a real-estate office (contact, identity, tax and bank details plus
 * ids and status) as mutable nullable properties. Gson fills them from JSON, and Android can pass
 * the record between components as a Parcelable.
 */
package com.jalvera.model.realestateoffice.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateClient(
    @field:SerializedName("bankAccount")
    var bankAccount: String? = null,
    @field:SerializedName("date")
    var date: String? = null,
    @field:SerializedName("notes")
    var notes: String? = null,
    @field:SerializedName("address")
    var address: String? = null,
    @field:SerializedName("gender")
    var gender: String? = null,
    @field:SerializedName("companyName")
    var companyName: String? = null,
    @field:SerializedName("taxOfficeId")
    var taxOfficeId: String? = null,
    @field:SerializedName("taxNumber")
    var taxNumber: String? = null,
    @field:SerializedName("storeId")
    var storeId: Int? = null,
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("idNumber")
    var idNumber: String? = null,
    @field:SerializedName("mobilePhone")
    var mobilePhone: String? = null,
    @field:SerializedName("phone")
    var phone: String? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("taxOffice")
    var taxOffice: String? = null,
    @field:SerializedName("id")
    var id: Long? = null,
    @field:SerializedName("email")
    var email: String? = null,
    @field:SerializedName("status")
    var status: String? = null
) : Parcelable
