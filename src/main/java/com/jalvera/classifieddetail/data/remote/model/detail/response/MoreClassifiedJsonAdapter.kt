/*
 * Converts MoreClassified to and from a JSON object with the keys text and queryParams, where
 * queryParams is a map from string to a list of strings. While reading, it turns any null list
 * into an empty one. It then calls the primary constructor when both keys appeared, or the cached
 * default-arguments constructor with the mask when either was missing.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MoreClassifiedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MoreClassified>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "text",
            "queryParams"
        )

    private val textAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Declared with nullable list values; fromJson replaces those nulls before the map is used.
     */
    private val queryParamsAdapter: JsonAdapter<Map<String, List<String>?>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java,
                Types.newParameterizedType(List::class.java, String::class.java)),
            emptySet(), "queryParams")

    @Volatile
    private var cachedConstructor: Constructor<MoreClassified>? = null

    override fun fromJson(reader: JsonReader): MoreClassified {
        var text: String? = null
        var queryParams: Map<String, List<String>?>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = textAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // mapValues builds a new map in which each null list becomes empty, so
                    // {"a":null,"b":["1"]} becomes {"a":[],"b":["1"]}. A null map stays null.
                    queryParams = queryParamsAdapter.fromJson(reader)?.mapValues { it.value.orEmpty() }
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are clear. After the mapping above no value is null, which
        // the cast to non-null lists relies on.
        return if (mask == 0xfffffffc.toInt()) {
            MoreClassified(
                text = text,
                queryParams = queryParams as Map<String, List<String>>?
            )
        } else {
            val localConstructor: Constructor<MoreClassified> =
                cachedConstructor ?: MoreClassified::class.java.getDeclaredConstructor(String::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            // For example, {"text":"x"} leaves bit 1 set (0xfffffffd), so queryParams gets its
            // declared default.
            localConstructor.newInstance(
                text,
                queryParams,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MoreClassified?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("queryParams")
        // Writes the map as stored; no null-to-empty conversion happens on output.
        queryParamsAdapter.toJson(writer, value.queryParams)
        writer.endObject()
    }

    /**
     * 36 is 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MoreClassified")
        append(')')
    }
}
