/*
 * Gson target for one town entry: city id and name plus ChangeItem lists for top and bottom
 * changes and amortisations.
 */
package com.jalvera.model.realestateindex.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys absent from the JSON stay null.
 */
data class TownBasedInfo (
    @SerializedName("cityId")
    var cityId: Int? = null,

    @SerializedName("cityName")
    var cityName : String? = null,

    @SerializedName("topFiveChanges")
    var topFiveChanges : List<ChangeItem>? = null,

    @SerializedName("bottomFiveChanges")
    var bottomFiveChanges : List<ChangeItem>? = null,

    @SerializedName("topFiveAmortisations")
    var topFiveAmortisations : List<ChangeItem>? = null,

    @SerializedName("bottomFiveAmortisations")
    var bottomFiveAmortisations : List<ChangeItem>? = null
)
