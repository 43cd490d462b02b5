/*
 * Holds an email address with its check-email link, mapped by Gson from the annotated JSON keys.
 */
package com.jalvera.model.account.forgetpassword.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailDeliveryData(
    @SerializedName("email")
    val email: String,
    @SerializedName("checkEmailLink")
    val checkEmailLink: String
) : Parcelable
