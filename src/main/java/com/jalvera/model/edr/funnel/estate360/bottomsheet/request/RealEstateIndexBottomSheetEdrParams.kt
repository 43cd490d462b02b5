/*
 * Gson-mapped, Parcelable parameters for a real-estate index bottom sheet event; every field is
 * mutable and defaults to null.
 */
package com.jalvera.model.edr.funnel.estate360.bottomsheet.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateIndexBottomSheetEdrParams(
@SerializedName("trackId")
var trackId: String? = null,

@SerializedName("sourcePage")
var sourcePage: String? = null,

@SerializedName("page")
var page: RealEstateIndexBottomSheetPage? = null,

@SerializedName("action")
var action: RealEstateIndexBottomSheetAction? = null
): Parcelable
