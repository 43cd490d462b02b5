/*
 * Converts one valuation list item between a JSON object and VehicleValuationListItem. The
 * constructor takes a boxed Long, a String and a boxed Boolean adapter from the supplied Moshi.
 * fromJson matches keys by their index in a fixed name table and builds the item once the object
 * closes. toJson writes the four fields back in that same order.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleValuationListItemJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleValuationListItem>() {

    /**
     * Each name's position is the index selectName returns in fromJson, so reordering this list
     * means renumbering the when branches; any unlisted name returns -1.
     */
    private val options: Options = Options.of(
        "id",
        "name",
        "nextItem",
        "reachedLastCategory"
    )

    /**
     * Uses the boxed Long rather than primitive long, so a JSON null for id reads as null instead
     * of failing.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * Shared by name and nextItem, which are selectName indexes 1 and 2.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "reachedLastCategory")

    /**
     * The capacity 46 is the exact length of the result: 21 + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("VehicleValuationListItem").append(')')
    }

    override fun fromJson(reader: JsonReader): VehicleValuationListItem {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var nextItem: String? = null
        var reachedLastCategory: Boolean? = null
        // A missing key leaves its local null, and a repeated key overwrites the earlier value, so
        // the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> nextItem = stringAdapter.fromJson(reader)
                3 -> reachedLastCategory = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VehicleValuationListItem(
            id = id,
            name = name,
            nextItem = nextItem,
            reachedLastCategory = reachedLastCategory
        )
    }

    /**
     * Throws on a null item instead of writing JSON null; callers that may pass null need a
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: VehicleValuationListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("nextItem")
        stringAdapter.toJson(writer, value.nextItem)
        writer.name("reachedLastCategory")
        booleanAdapter.toJson(writer, value.reachedLastCategory)
        writer.endObject()
    }
}
