/*
 * Converts UserProfileImage to and from a JSON object whose only recognised key is "url", skipping
 * any other key. With one nullable property there is no presence mask or reflective constructor,
 * so an absent or null url reaches the constructor as null.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class UserProfileImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileImage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        setOf(), "url")

    /**
     * 38 is the exact length: 21 for the prefix, 16 for the class name, and 1 for the bracket.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserProfileImage").append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfileImage = reader.run {
        var url: String? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(this)
                }
            }
        }
        endObject()

        return@run UserProfileImage(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileImage?) {
        // Null is rejected here; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            writer.name("url")
            stringAdapter.toJson(writer, value_.url)
            endObject()
        }
    }
}
