/*
 * Generic Moshi adapter for a key/value pair whose key and value types are supplied at
 * construction, as Moshi does for parameterized types. The two type arguments select the adapters
 * for the key and value fields. Both fields are read into nullable locals before the model is
 * built.
 */
package com.jalvera.common.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class KeyValueRemoteDataModelJsonAdapter<Key, Value>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<KeyValueRemoteDataModel<Key, Value>>() {

    // Checked before the type adapters below are looked up.
    init {
        // Properties initialize in declaration order, so this runs first; with only one type,
        // types[1] would otherwise fail with an index error. For KeyValueRemoteDataModel<String,
        // Any>, types is [String, Object].
        require(types.size == 2) {
            "TypeVariable mismatch: Expecting 2 types for generic type variables [Key, Value], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "value"
    )

    private val keyAdapter: JsonAdapter<Key?> = moshi.adapter(
        types[0],
        emptySet(),
        "key"
    )

    private val valueAdapter: JsonAdapter<Value?> = moshi.adapter(
        types[1],
        emptySet(),
        "value"
    )

    /**
     * A pair missing either name yields null for that part; for example, the object {"key":"a"}
     * gives key "a" and value null.
     */
    override fun fromJson(reader: JsonReader): KeyValueRemoteDataModel<Key, Value> {
        var key: Key? = null
        var value: Value? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = keyAdapter.fromJson(reader)
                1 -> value = valueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KeyValueRemoteDataModel(
            key,
            value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KeyValueRemoteDataModel<Key, Value>?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(writer, value_.key)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("KeyValueRemoteDataModel")
            .append(')')
            .toString()
    }
}
