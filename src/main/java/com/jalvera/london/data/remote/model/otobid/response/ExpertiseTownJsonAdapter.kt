/*
 * Reads and writes ExpertiseTown as a JSON object with the keys id, name, displayOrder, sortOrder,
 * status and city. fromJson passes over the object once and sends each known key's value to the
 * adapter for its field type. It then builds the town from whatever values it collected. toJson
 * writes all six keys, in a fixed order, through the same adapters, which are taken from the Moshi
 * instance once at construction.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpertiseTownJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertiseTown>() {

    /**
     * Each name's position in this list is the index that selectName returns, so the branches in
     * fromJson must stay in the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "displayOrder",
        "sortOrder",
        "status",
        "city")

    /**
     * One boxed Int adapter serves id, displayOrder and sortOrder, and the String adapter below
     * serves both name and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val expertiseCityAdapter: JsonAdapter<ExpertiseCity> = moshi.adapter(ExpertiseCity::class.java, emptySet(), "city")

    override fun toString(): String = "GeneratedJsonAdapter(${"ExpertiseTown"})"

    override fun fromJson(reader: JsonReader): ExpertiseTown {
        // A key missing from the JSON leaves its variable null, and a key that appears twice keeps
        // the value read last.
        var id: Int? = null
        var name: String? = null
        var displayOrder: Int? = null
        var sortOrder: Int? = null
        var status: String? = null
        var city: ExpertiseCity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> displayOrder = intAdapter.fromJson(reader)
                3 -> sortOrder = intAdapter.fromJson(reader)
                4 -> status = stringAdapter.fromJson(reader)
                5 -> city = expertiseCityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is passed on exactly as it was read, nulls included, so each
        // ExpertiseTown parameter must accept null.
        return ExpertiseTown(
            id = id,
            name = name,
            displayOrder = displayOrder,
            sortOrder = sortOrder,
            status = status,
            city = city
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpertiseTown?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they had in the JSON that was
        // read.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("displayOrder")
        intAdapter.toJson(writer, value_.displayOrder)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("city")
        expertiseCityAdapter.toJson(writer, value_.city)
        writer.endObject()
    }
}
