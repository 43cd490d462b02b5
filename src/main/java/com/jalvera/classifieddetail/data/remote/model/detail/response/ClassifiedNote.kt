/*
 * Holds one note on a classified, read from the JSON keys "id" and "note" and parcelable for
 * Android bundles; equality, hashing and text output all use these two fields.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class ClassifiedNote(
    @SerialName("id")
    var noteId: Long = 0,
    @SerialName("note")
    var noteText: String? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassifiedNote) return false

        if (noteId != other.noteId) return false
        if (noteText != other.noteText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = noteId.hashCode()
        // A null noteText hashes to 0 through Kotlin's nullable hashCode, so notes with the same
        // id and no text compare and hash alike.
        result = 31 * result + (noteText.hashCode())
        return result
    }

    override fun toString(): String {
        return "ClassifiedNote(id=$noteId, note=$noteText)"
    }
}
