/*
 * Parcelable entity wrapping optional doping price details with a collapsed flag that defaults to
 * true.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.api.Entity
import com.jalvera.model.doping.entity.DopingWithPriceDetails

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class DopingObjectGroup(
        var collapsed: Boolean = true,
        var dopingWithPriceDetails: DopingWithPriceDetails? = null
) : Entity(), Parcelable {

    /**
     * Builds the group with defaults, then sets the details, leaving collapsed at true.
     */
    constructor(dopingWithPriceDetails: DopingWithPriceDetails?) : this(){
        this.dopingWithPriceDetails = dopingWithPriceDetails
    }
}
