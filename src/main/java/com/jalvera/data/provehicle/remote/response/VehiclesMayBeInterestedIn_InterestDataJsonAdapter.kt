/*
 * Converts the data part of VehiclesMayBeInterestedIn, an object whose only known key is items, to
 * and from InterestData. fromJson fills the item list through a parameterized list adapter and
 * ignores every other key. toJson writes the single items field inside a new object.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehiclesMayBeInterestedIn_InterestDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehiclesMayBeInterestedIn.InterestData>() {

    private val options: Options = Options.of(
        "items"
    )

    /**
     * Types.newParameterizedType builds the List<InterestItem> type; each element goes through
     * Moshi's InterestItem adapter, and a JSON null for items reads as null, not an empty list.
     */
    private val itemsAdapter: JsonAdapter<List<VehiclesMayBeInterestedIn.InterestItem>?> =
        moshi.adapter<List<VehiclesMayBeInterestedIn.InterestItem>?>(
            Types.newParameterizedType(
                List::class.java, VehiclesMayBeInterestedIn.InterestItem::class.java
            ), emptySet(),
            "items"
        )

    /**
     * 60 = 21 + 38 + 1.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("VehiclesMayBeInterestedIn.InterestData").append(')')
    }

    override fun fromJson(reader: JsonReader): VehiclesMayBeInterestedIn.InterestData {
        reader.beginObject()
        var items: List<VehiclesMayBeInterestedIn.InterestItem>? = null
        while (reader.hasNext()) {
            // With only one known name, any key other than "items" returns -1 and is skipped with
            // its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> items = itemsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VehiclesMayBeInterestedIn.InterestData(
            items = items
        )
    }

    /**
     * Throws on a null value; the items field itself may be null and is passed to the list
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: VehiclesMayBeInterestedIn.InterestData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
