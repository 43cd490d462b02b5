/*
 * Carries a complaint reason and its parameter for Gson; Parcelize generates the parceling code
 * from both private constructor properties.
 */
package com.jalvera.model.classifieds.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedComplaintObject(@SerializedName("reason") private var reason: String?,
                                     @SerializedName("reasonParam") private var reasonParam: String?
) : Parcelable
