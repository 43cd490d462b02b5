/*
 * Mutable holder for the fields of an address update, Parcelable so it can pass between Android
 * components. All properties are var with defaults, so an empty instance can be built first and
 * filled in later.
 */
package com.jalvera.model.account.users.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * As a data class with var properties, equality and hashCode follow current values, so mutating a
 * hashed key breaks lookups.
 */
@Parcelize
data class UpdateAddressObject(
    var id: String? = null,
    var name: String? = null,
    var type: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var countryId: String? = null,
    var cityId: String? = null,
    var townId: String? = null,
    var districtId: String? = null,
    var quarterId: String? = null,
    var homePhone: String? = null,
    var workPhone: String? = null,
    var mobilePhone: String? = null,
    var address: String? = null,
    var idNumber: String? = null,
    var taxNumber: String? = null,
    var taxOfficeId: String? = null,
    var companyName: String? = null,
    var defaultAddress: Boolean = false,
    var operator: String? = null
) : Entity(), Parcelable
