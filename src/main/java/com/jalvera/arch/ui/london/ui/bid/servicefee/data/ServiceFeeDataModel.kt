/*
 * Holds a fee response mapped by Gson from JSON, with fee scale rows and info messages as lists
 * that are each nullable and can travel in a Parcel.
 */
package com.jalvera.arch.ui.london.ui.bid.servicefee.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceFeeDataModel(
    @SerializedName("scaleDetails")
    val scaleDetails: List<ServiceFeeItem>?,

    @SerializedName("infoMessages")
    val infoMessages: List<ServiceFeeInfoItem>?
) : Parcelable
