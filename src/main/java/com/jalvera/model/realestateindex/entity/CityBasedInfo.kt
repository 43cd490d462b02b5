/*
 * Groups three nullable ChangeItem lists that Gson fills from the heatMap, topFiveChanges and
 * bottomFiveAmortisations keys of one JSON object.
 */
package com.jalvera.model.realestateindex.entity

import com.google.gson.annotations.SerializedName

data class CityBasedInfo(
        @SerializedName("heatMap")
        var heatMap: List<ChangeItem>? = null,
        @SerializedName("topFiveChanges")
        var topFiveChanges: List<ChangeItem>? = null,
        @SerializedName("bottomFiveAmortisations")
        var bottomFiveAmortisations: List<ChangeItem>? = null
)
