package com.jalvera.arch.model.estateproject.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Whether the SMS key confirmed the call-back request; null when the server left it out.
 */
@Parcelize
data class ApproveSmsKeyResponse(
    @SerializedName("approved")
    var isApproved: Boolean? = null
) : Parcelable
