/*
 * Parcelable request body holding a single token string, which Gson writes under token.
 */
package com.jalvera.model.attestation.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortenAttestationTokenRequest(@SerializedName("token") var token: String) : Parcelable {
}
