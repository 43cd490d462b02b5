/*
 * Gson-mapped Parcelable request body nesting a params object and a city, town and quarter
 * location item beside three plain strings; every field is a nullable var defaulting to null, so
 * callers can fill it piecemeal.
 */
package com.jalvera.model.edr.funnel.estate360.bottomsheet.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateIndexBottomSheetEdrForm(
    @SerializedName("edrParams") var edrParams: RealEstateIndexBottomSheetEdrParams? = null,
    @SerializedName("location") var location: RealEstateIndexBottomSheetEdrLocationItem? = null,
    @SerializedName("rentSaleChoiceType") var rentSaleChoiceType: String? = null,
    @SerializedName("residenceType") var residenceType: String? = null,
    @SerializedName("queryType") var queryType: String? = null
) : Parcelable
