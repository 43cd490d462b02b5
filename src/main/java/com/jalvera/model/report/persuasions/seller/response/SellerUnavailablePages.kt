/*
 * Gson-mapped holder for the unavailablePages string list, made Parcelable via parcelize for
 * passing between Android components.
 */
package com.jalvera.model.report.persuasions.seller.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerUnavailablePages(@SerializedName("unavailablePages") val unavailablePages: ArrayList<String>) : Parcelable
