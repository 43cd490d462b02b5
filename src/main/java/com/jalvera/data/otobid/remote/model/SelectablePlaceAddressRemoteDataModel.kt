/*
 * Serializable data class holding one place's address details: id, name, full address text,
 * latitude/longitude coordinates and logo, each nullable so a null value in the payload is
 * accepted.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SelectablePlaceAddressRemoteDataModel(
    val addressId:Int?,
    val name:String?,
    val fullAddress:String?,
    val latitude:Double?,
    val longitude:Double?,
    val logo:String?
):BaseRemoteDataModel()
