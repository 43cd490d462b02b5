/*
 * Request body holding a nullable token and status string, which Gson writes under the JSON keys
 * of the same names.
 */
package com.jalvera.model.shopping.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ShoppingVerifyUserRequest(
    @SerializedName("token")
    val token: String?,

    @SerializedName("status")
    val status: String?

) : Parcelable
