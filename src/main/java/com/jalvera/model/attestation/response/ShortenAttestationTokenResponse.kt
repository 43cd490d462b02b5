/*
 * Parcelable response holding the single token string that Gson reads from the token key.
 */
package com.jalvera.model.attestation.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShortenAttestationTokenResponse(@SerializedName("token") var token: String) : Parcelable {
}
