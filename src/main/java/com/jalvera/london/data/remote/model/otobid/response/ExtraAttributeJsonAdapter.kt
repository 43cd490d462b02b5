/*
 * Converts one JSON object to an ExtraAttribute and back. fromJson matches each key against a
 * fixed name table, reads its value with a type adapter taken from the Moshi instance at
 * construction, and builds the object after the closing brace. toJson writes the four keys in a
 * fixed order through the same adapters, which are created once per adapter instance.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraAttribute>() {

    /**
     * These indexes must match the branches in fromJson: 0 is id, 1 is sectionName, 2 is name and
     * 3 is selected.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "sectionName",
        "name",
        "selected"
    )
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * Both sectionName and name use this adapter, since both are strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sectionName")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "selected")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ExtraAttribute").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtraAttribute {
        reader.beginObject()
        // Keys missing from the input leave these null, and a key repeated in the object keeps its
        // last value.
        var _id: Int? = null
        var _sectionName: String? = null
        var _name: String? = null
        var _selected: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _id = intAdapter.fromJson(reader)
                1 -> _sectionName = stringAdapter.fromJson(reader)
                2 -> _name = stringAdapter.fromJson(reader)
                3 -> _selected = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields in the payload
                    // don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtraAttribute(
            _id,
            _sectionName,
            _name,
            _selected)
    }

    override fun toJson(writer: JsonWriter, value: ExtraAttribute?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("sectionName")
        stringAdapter.toJson(writer, value.sectionName)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }
}
