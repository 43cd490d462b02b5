/*
 * Converts MyClassifiedsLocationDataModel to and from a JSON object with "id", "name" and "level".
 * fromJson fills nullable locals by option index, skips unknown keys and passes the values to the
 * constructor. toJson writes the three keys in the same order.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyClassifiedsLocationDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyClassifiedsLocationDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "level")

    /**
     * This nullable Int adapter is shared by id and level.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): MyClassifiedsLocationDataModel {
        var id: Int? = null
        var name: String? = null
        var level: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.idAdapter.fromJson(reader)
                1 -> name = this.nameAdapter.fromJson(reader)
                // Index 2 is "level"; a repeated key here, as elsewhere, keeps only the last value
                // read.
                2 -> level = this.idAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing keys leave their arguments null, so an empty object yields a model with all
        // three properties null.
        return MyClassifiedsLocationDataModel(id, name, level)
    }

    override fun toJson(writer: JsonWriter, value_: MyClassifiedsLocationDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.name("level")
        this.idAdapter.toJson(writer, value_.level)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type; 52 is only the initial capacity of the builder.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("MyClassifiedsLocationDataModel").append(')')
    }
}
