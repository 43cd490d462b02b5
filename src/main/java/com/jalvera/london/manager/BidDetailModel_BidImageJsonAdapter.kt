/*
 * Converts BidDetailModel.BidImage to and from a JSON object of three optional strings, all read
 * and written with one String adapter. No mask or cached constructor is needed, because fromJson
 * always passes all three arguments.
 */
package com.jalvera.london.manager

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class BidDetailModel_BidImageJsonAdapter(moshi: Moshi) : JsonAdapter<BidDetailModel.BidImage>() {
    val options: JsonReader.Options = JsonReader.Options.of("megaPhotoUrl", "url", "thumbnail")

    val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "megaPhotoUrl")

    override fun fromJson(reader: JsonReader): BidDetailModel.BidImage {
        var megaPhotoUrl: String? = null
        var url: String? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> megaPhotoUrl = stringAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
                2 -> thumbnail = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every argument is passed by name, so a missing key gives null rather than any default
        // declared on BidImage. A key that appears twice keeps its last value.
        return BidDetailModel.BidImage(
            megaPhotoUrl = megaPhotoUrl,
            url = url,
            thumbnail = thumbnail
                                      )
    }

    override fun toJson(writer: JsonWriter, value_: BidDetailModel.BidImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in the same order options lists them.
        writer.beginObject()
        writer.name("megaPhotoUrl")
        stringAdapter.toJson(writer, value_.megaPhotoUrl)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for "BidDetailModel.BidImage" and
     * 1 for ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BidDetailModel.BidImage").append(')')
    }
}
