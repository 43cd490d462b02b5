package com.jalvera.arch.model.estateproject.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Asks the developer of a real-estate project to call the user back; an SMS key sent to the
 * phone then confirms the request (ApproveSmsKeyRequest).
 */
@Parcelize
data class PhoneCallRequest(
    @SerializedName("userId")
    var userId: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("projectId")
    var projectId: Long? = null,
    @SerializedName("topic")
    var topic: String? = null,
    @SerializedName("storeId")
    var storeId: Long? = null
) : Parcelable
