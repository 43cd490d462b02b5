/*
 * Parcelable, serializable record pairing a numeric id, zero by default, with optional note text.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class NoteObject(
    var id: Long = 0,
    var note: String? = null
) : Parcelable
