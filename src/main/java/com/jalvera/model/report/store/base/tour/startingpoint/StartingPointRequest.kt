/*
 * Gson request body carrying a single room id under the roomId key.
 */
package com.jalvera.model.report.store.base.tour.startingpoint

import com.google.gson.annotations.SerializedName

data class StartingPointRequest(
    @SerializedName("roomId")
    val roomId: Long
)
