/*
 * Maps JSON with keys locations, rentSaleChoiceType and residenceType into a parcelable entity;
 * every field is nullable and mutable, so absent keys stay null.
 */
package com.jalvera.model.classifieds.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.model.base.entity.Location
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateIndexInfo(
    @SerializedName("locations") var realEstateLocations: List<Location>?,
    @SerializedName("rentSaleChoiceType") var rentSaleChoiceType: String?,
    @SerializedName("residenceType") var residenceType: String?
) : Entity()
