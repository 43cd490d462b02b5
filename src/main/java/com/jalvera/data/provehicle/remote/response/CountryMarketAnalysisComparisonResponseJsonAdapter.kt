/*
 * Converts CountryMarketAnalysisComparisonResponse to and from a JSON object. It holds an optional
 * "content", parsed by the Content adapter that Moshi provides, and a required "menu" list of
 * MenuItem. No defaults are involved, so the primary constructor is called directly once the
 * object ends.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CountryMarketAnalysisComparisonResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryMarketAnalysisComparisonResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "menu")

    private val contentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java, emptySet(), "content")

    private val menuAdapter: JsonAdapter<List<MenuItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        MenuItem::class.java), emptySet(), "menu")

    public override fun fromJson(reader: JsonReader): CountryMarketAnalysisComparisonResponse {
        var content: Content? = null
        var menu: List<MenuItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Content may be absent or null, and in either case it is passed on as null.
                0 -> content = contentAdapter.fromJson(reader)
                // An explicit null for menu fails at once with unexpectedNull, which names the
                // JSON path taken from the reader.
                1 -> menu = menuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menu", "menu", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CountryMarketAnalysisComparisonResponse(
            content = content,
            menu = menu ?: throw Util.missingProperty("menu", "menu", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: CountryMarketAnalysisComparisonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        // Both keys are written on every call, with content possibly null.
        contentAdapter.toJson(writer, value.content)
        writer.name("menu")
        menuAdapter.toJson(writer, value.menu)
        writer.endObject()
    }

    public override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("CountryMarketAnalysisComparisonResponse").append(')')
    }
}
