/*
 * Wraps one nullable store description read from JSON by Gson, parcelable for passing between
 * components.
 */
package com.jalvera.model.report.persuasions.buyer.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateDescription(@SerializedName("storeDescription")val storeDescription: String?) : Parcelable
