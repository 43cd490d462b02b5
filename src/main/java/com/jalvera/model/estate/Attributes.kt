/*
 * Holds optional string lists that Gson parses from JSON and Android can pass as a Parcelable.
 */
package com.jalvera.model.estate

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing JSON key leaves its list null.
 */
@Parcelize
data class Attributes(
    @SerializedName("ozellikler-ms")
    val properties: List<String>? = null,
    @SerializedName("oda-sayisi-ms")
    val numberOfRooms: List<String>? = null,
    @SerializedName("proje-durumu-sr")
    val status: List<String>? = null,
) : Parcelable
