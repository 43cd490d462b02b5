/*
 * Holds one user address as mutable, nullable fields, with country, city, town, district, quarter
 * and tax office referenced by string ids, and extends Entity.
 */
package com.jalvera.model.location.address.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties to the Parcel, so any new field must go in
 * this constructor; every field defaults to null, so a no-argument instance is valid.
 */
@Parcelize
data class RalUserAddressDefinition(
    var id: String? = null,
    var name: String? = null,
    var type: AddressTypeRalEnum? = null,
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
    var operator: OperatorRalEnum? = null
    ) : Entity()
