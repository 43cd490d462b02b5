/*
 * Lists the filter keys, each read and written under the lowercase string set by its SerialName,
 * so a payload key must match one of these strings exactly to decode.
 */
package com.jalvera.data.provehicle.remote.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class FilterKey {
    @SerialName("period")
    PERIOD,

    @SerialName("city")
    CITY,

    @SerialName("category")
    CATEGORY,

    @SerialName("brand")
    BRAND,

    @SerialName("series")
    SERIES
}
