/*
 * Models a real-estate index response parsed through Gson, carrying a historical series, a
 * forecast series, query descriptors, a location and price changes keyed by currency.
 * getLastDataPairsItem reads only dataPairs and never forecastPairs.
 */
package com.jalvera.model.realestateindex.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.realestateindex.entity.RealEstateDataPairsItem
import com.jalvera.model.realestateindex.entity.RealEstateLocation
import com.jalvera.model.realestateindex.entity.SegmentAvailability

data class RealEstateResponse(
    @SerializedName("priceChangeForCurrency")
    var priceChangeForCurrency: HashMap<String, Double>? = null,

    @SerializedName("dataPairs")
    var dataPairs: List<RealEstateDataPairsItem>? = null,

    @SerializedName("forecastPairs")
    var forecastPairs: List<RealEstateDataPairsItem>? = null,

    @SerializedName("queryType")
    var queryType: String? = null,

    @SerializedName("workResidenceType")
    var workResidenceType: String? = null,

    @SerializedName("choiceType")
    var choiceType: String? = null,

    @SerializedName("location")
    var location: RealEstateLocation? = null,

    @SerializedName("title")
    var realEstateTitle: String? = null,

    @SerializedName("segmentAvailability")
    var segmentAvailability: SegmentAvailability? = null,

    @SerializedName("showOtherTab")
    var isShowOtherTab: Boolean = false,

    var selectedCurrency: String? = null,
) {
    // Latest data pair whose lira value is non-zero, or null if there is none.
    fun getLastDataPairsItem(): RealEstateDataPairsItem? {
        // A null dataPairs skips the scan. An empty list gives the empty range -1 downTo 0. Either
        // way the method returns null.
        dataPairs?.let { pairs ->
            for (i in pairs.size - 1 downTo 0) {
                // Scans from the end. For lira values [5.0, 3.2, 0.0], the trailing 0.0 is skipped
                // and the 3.2 item is returned.
                if (pairs[i].valueInLira != 0.0) return pairs[i]
            }
        }

        return null
    }
}
