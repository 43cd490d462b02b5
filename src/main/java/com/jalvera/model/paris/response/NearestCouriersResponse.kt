/*
 * Gson reads the JSON data array into a list of point objects.
 */
package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.poibrowsing.response.PoiObject

data class NearestCouriersResponse(
    @SerializedName("data")
    var data: List<PoiObject>,
)
