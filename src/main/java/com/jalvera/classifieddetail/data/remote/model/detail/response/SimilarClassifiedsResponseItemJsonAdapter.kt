/*
 * Converts SimilarClassifiedsResponseItem to and from a JSON object with an integer id and four
 * strings: mainImage, prettyPrice, shortName and title. All five properties are nullable, so a
 * missing or null key yields null rather than an error, and unknown keys are skipped. toJson
 * writes the five keys in the same order as options.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class SimilarClassifiedsResponseItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<SimilarClassifiedsResponseItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "mainImage", "prettyPrice",
            "shortName", "title")

    /**
     * This boxed Int adapter lets id be null, but an id that is not an integer within Int range,
     * such as 1.5, fails the read.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * One String adapter serves all four string properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "mainImage")

    override fun fromJson(reader: JsonReader): SimilarClassifiedsResponseItem {
        var id: Int? = null
        var mainImage: String? = null
        var prettyPrice: String? = null
        var shortName: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of options: 0 id, 1 mainImage, 2 prettyPrice, 3 shortName,
            // 4 title.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = integerAdapter.fromJson(reader)
                1 -> mainImage = stringAdapter.fromJson(reader)
                2 -> prettyPrice = stringAdapter.fromJson(reader)
                3 -> shortName = stringAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SimilarClassifiedsResponseItem(
                id = id,
                mainImage = mainImage,
                prettyPrice = prettyPrice,
                shortName = shortName,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimilarClassifiedsResponseItem?) {
        // Null input throws; nullSafe() wraps this adapter when null must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("mainImage")
        stringAdapter.toJson(writer, value_.mainImage)
        writer.name("prettyPrice")
        stringAdapter.toJson(writer, value_.prettyPrice)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("SimilarClassifiedsResponseItem")
        append(')')
    }
}
