/*
 * Carries a registration reply as an optional user id, error text and error type, and can be
 * passed between Android components as a Parcelable.
 */
package com.jalvera.model.account.users.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterResponse(
    @SerializedName("userId")
    var userId: Long? = null,
    @SerializedName("errorText")
    var errorText: String? = null,
    @SerializedName("errorType")
    var errorType: RegisterErrorType? = null,
) : Parcelable {

    /**
     * Gson matches these constants by name, so any other JSON value leaves errorType null.
     */
    @Parcelize
    enum class RegisterErrorType : Parcelable {
        FIRSTNAME,
        LASTNAME,
        EMAIL,
        PASSWORD
    }
}
