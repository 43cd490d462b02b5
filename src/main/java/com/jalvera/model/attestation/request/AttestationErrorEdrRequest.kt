/*
 * Parcelable request body carrying an error code and message, which Gson writes under errorCode
 * and errorMessage.
 */
package com.jalvera.model.attestation.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttestationErrorEdrRequest (@SerializedName("errorCode") var errorCode:Int, @SerializedName("errorMessage") var errorMessage:String): Parcelable {
}
