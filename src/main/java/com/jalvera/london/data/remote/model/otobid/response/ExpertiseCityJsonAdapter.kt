/*
 * Converts ExpertiseCity to and from JSON by walking Moshi's reader and writer directly, handing
 * each value to one shared Int or String adapter taken from the Moshi instance at construction.
 * Reading matches keys by their position in a fixed name list, and writing emits the same six keys
 * in that order.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This class is not meant to be implemented manually. It is generated via Moshi Code Gen.
 */
public class ExpertiseCityJsonAdapter(moshi: Moshi) : JsonAdapter<ExpertiseCity>() {
    /**
     * Positions here are what the when branches in fromJson match on (0 for id up to 5 for
     * status), so reordering names without renumbering would misassign fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tag",
            "displayOrder", "sortOrder", "status")

    /**
     * One instance serves id, displayOrder and sortOrder in both directions.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    /**
     * A key missing from the object leaves its field null, and a key seen twice keeps its last
     * value, because each match overwrites the local.
     */
    public override fun fromJson(reader: JsonReader): ExpertiseCity {
        var id: Int? = null
        var name: String? = null
        var tag: String? = null
        var displayOrder: Int? = null
        var sortOrder: Int? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> tag = stringAdapter.fromJson(reader)
                3 -> displayOrder = intAdapter.fromJson(reader)
                4 -> sortOrder = intAdapter.fromJson(reader)
                5 -> status = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName found no match, so both the name and its whole value are consumed
                    // and the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpertiseCity(
                id = id,
                name = name,
                tag = tag,
                displayOrder = displayOrder,
                sortOrder = sortOrder,
                status = status
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ExpertiseCity?) {
        // Only a non-null value can be written; nullable output needs the wrapped adapter the
        // message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("displayOrder")
        intAdapter.toJson(writer, value_.displayOrder)
        writer.name("sortOrder")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Capacity 35 equals the finished text: 21 characters for the prefix with its parenthesis, 13
     * for the type name and 1 for the closer.
     */
    public override fun toString(): String =
            buildString(35) {
                append("GeneratedJsonAdapter(").append("ExpertiseCity").append(')')
            }
}
