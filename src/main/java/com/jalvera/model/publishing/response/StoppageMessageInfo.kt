/*
 * Parcelable subclass of Entity that holds one mutable, nullable message, which Gson reads from
 * the JSON key "message".
 */
package com.jalvera.model.publishing.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoppageMessageInfo(
    @SerializedName("message")
    var message: String?
) : Entity(), Parcelable
