/*
 * Gson target pairing one CityBasedInfo with a TownBasedInfo list; missing keys stay null.
 */
package com.jalvera.model.realestateindex.entity

import com.google.gson.annotations.SerializedName

data class SummaryResult (
    @SerializedName("cityBasedInfo")
    var cityBasedInfo: CityBasedInfo? = null,

    @SerializedName("townBasedInfos")
    var townBasedInfos : List<TownBasedInfo>? = null
)
