/*
 * Carries the text of a note, which Gson writes under the JSON key content.
 */
package com.jalvera.arch.ui.london.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BidNoteRequest(
    @SerializedName("content")
    val content: String?
) : Parcelable
