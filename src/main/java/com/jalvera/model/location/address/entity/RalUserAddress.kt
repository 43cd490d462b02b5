/*
 * Holds one user address record as a Parcelable value whose fields are all nullable with null
 * defaults, so it can be created empty and filled in later.
 */
package com.jalvera.model.location.address.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RalUserAddress(
    var id: String? = null,
    var name: String? =null,
    var type: AddressTypeRalEnum? = null,
    var firstname :String? = null,
    var lastname : String? =null,
    var countryId: String? = null,
    var cityId: String? = null,
    var townId: String? = null,
    var districtId: String? = null,
    var quarterId: String? = null,
    var homePhone:String? =null,
    var workPhone: String? =null,
    var mobilePhone:String? =null,
    var address: String? =null,
    var idNumber:String? =null,
    var taxNumber: String? =null,
    var taxOfficeId:String? =null,
    var companyName:String? =null,
    var operator: OperatorRalEnum ? =null,

) : Parcelable
