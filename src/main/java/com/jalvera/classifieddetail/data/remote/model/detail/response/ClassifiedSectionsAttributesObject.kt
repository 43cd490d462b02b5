/*
 * Models one section attribute with an optional label, name and raw JSON value, readable from JSON
 * and parcelable for passing between Android components.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@Serializable
@Parcelize
@TypeParceler<JsonElement?, JsonElementParceler>
data class ClassifiedSectionsAttributesObject(
    var label: String? = null,
    var name: String? = null,
    var value: JsonElement? = null
) : Parcelable

/**
 * Parcels a JsonElement as its JSON text.
 */
internal object JsonElementParceler : Parceler<JsonElement?> {
    /**
     * A null string gives a null element; otherwise the JSON text is parsed back into an element,
     * so "42" becomes a number primitive.
     */
    override fun create(parcel: Parcel): JsonElement? =
        parcel.readString()?.let { Json.parseToJsonElement(it) }

    override fun JsonElement?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
