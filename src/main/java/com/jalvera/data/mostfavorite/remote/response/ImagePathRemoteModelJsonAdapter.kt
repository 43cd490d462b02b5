/*
 * Reads and writes an image path JSON object with three required string fields, imageUrl, type and
 * variant, through Moshi's streaming reader and writer. fromJson gathers each field into a local
 * nullable, skips unknown keys and builds the model only after the whole object is consumed.
 * toJson writes the three names in a fixed order with the single shared string adapter.
 */
package com.jalvera.data.mostfavorite.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImagePathRemoteModelJsonAdapter(moshi: Moshi) : JsonAdapter<ImagePathRemoteModel>() {
    /**
     * selectName returns the position in this list, so it must stay aligned with the when branches
     * below: imageUrl is 0, type 1, variant 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "type", "variant")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): ImagePathRemoteModel {
        var imageUrl: String? = null
        var type: String? = null
        var variant: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once through unexpectedNull, unlike an
                // absent key, which is only reported after endObject through missingProperty.
                0 -> imageUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                1 -> type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                2 -> variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variant",
                        "variant", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in imageUrl, type, variant order, so only the first absent one
        // is named in the error.
        return ImagePathRemoteModel(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            variant = variant ?: throw Util.missingProperty("variant", "variant", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImagePathRemoteModel?) {
        // A null model is rejected rather than written as JSON null; callers that need nulls wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("variant")
        stringAdapter.toJson(writer, value_.variant)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImagePathRemoteModel)"
}
