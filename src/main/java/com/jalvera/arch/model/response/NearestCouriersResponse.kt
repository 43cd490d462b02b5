/*
 * Holds the list of PoiObject entries that Gson maps from the response's data key.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.poibrowsing.response.PoiObject

data class NearestCouriersResponse(@SerializedName("data") var data: List<PoiObject>)
