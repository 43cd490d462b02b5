/*
 * Holds nullable strings that Gson maps to the listed JSON keys and Parcelize makes Parcelable.
 */
package com.jalvera.model.edr.funnel.estate360.otherclassifieds.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All six properties default to null and stay mutable; SerializedName keeps JSON keys fixed if
 * properties are renamed.
 */
@Parcelize
data class RealEstateOtherClassifiedsEdrRequest(
    @SerializedName("corporateLevel")
    var corporateLevel: String? = null,
    @SerializedName("clickedClassifiedId")
    var clickedClassifiedId: String? = null,
    @SerializedName("classifiedId")
    var classifiedId: String? = null,
    @SerializedName("ownerCorporateLevel")
    var ownerCorporateLevel: String? = null,
    @SerializedName("triggerPoint")
    var triggerPoint: String? = null,
    @SerializedName("action")
    var action: String? = null,
) : Parcelable
