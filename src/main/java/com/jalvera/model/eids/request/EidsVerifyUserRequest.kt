/*
 * Pairs a nullable token and status string, both mapped by Gson to same-named JSON keys.
 */
package com.jalvera.model.eids.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EidsVerifyUserRequest(
    @SerializedName("token")
    val token: String?,

    @SerializedName("status")
    val status: String?
) : Parcelable
