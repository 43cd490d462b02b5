/*
 * Holds a required string key and value, and is both parcelable and mapped to JSON. toString
 * returns only value, so KeyValuePair("size", "M") prints as M.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
@Parcelize
data class KeyValuePair(
    var key: String,
    var value: String
) : Parcelable {
    override fun toString(): String {
        return value
    }
}
