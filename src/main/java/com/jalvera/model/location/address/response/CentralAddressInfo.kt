package com.jalvera.model.location.address.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Central address information
 */
@Parcelize
data class CentralAddressInfo(
    /**
     * Address id
     */
    @SerializedName(value = "id") var id: Long,

    /**
     * User id
     */
    @SerializedName(value = "userId") var userId: Long,

    /**
     * Country id
     */
    @SerializedName(value = "countryId") var countryId: Long,

    /**
     * City id
     */
    @SerializedName(value = "cityId") var cityId: Long,

    /**
     * Town id
     */
    @SerializedName(value = "townId") var townId: Long,

    /**
     * District Id
     */
    @SerializedName(value = "districtId") var districtId: Long,

    /**
     * Quarter id
     */
    @SerializedName(value = "quarterId") var quarterId: Long,

    /**
     * City name
     */
    @SerializedName("cityName")
    var cityName: String?,

    /**
     * Town name
     */
    @SerializedName("townName")
    var townName: String?,

    /**
     * Country name
     */
    @SerializedName("countryName")
    var countryName: String?,

    /**
     * District name
     */
    @SerializedName("districtName")
    var districtName: String?,

    /**
     * Identity number
     */
    @SerializedName("identityNumber")
    var identityNumber: String?,

    /**
     * Quarter name
     */
    @SerializedName("quarterName")
    var quarterName: String?,

    /**
     * Address Detail
     */
    @SerializedName("address")
    var address: String?
) : Parcelable
