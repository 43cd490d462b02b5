/*
 * Reads and writes OtobidTouchPointTextResponse as a JSON object with keys show, text and
 * buttonText. fromJson accepts the keys in any order and skips unknown ones, but show is required:
 * a missing key and a null value both fail, while text and buttonText may be absent or null.
 * toJson writes all three keys every time.
 */
package com.jalvera.common.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtobidTouchPointTextResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtobidTouchPointTextResponse>() {
    /**
     * Index order here matches the when branches below: 0 is show, 1 is text, 2 is buttonText.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "show",
        "text",
        "buttonText"
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "show"
            )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "text")

    override fun fromJson(reader: JsonReader): OtobidTouchPointTextResponse {
        // Starts null so that, after the loop, a still-null show means the key never appeared.
        var show: Boolean? = null
        var text: String? = null
        var buttonText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null read for show is rejected here at once, with an error naming the property
                // and the reader's path.
                0 -> show = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show",
                        "show", reader)
                1 -> text = stringAdapter.fromJson(reader)
                2 -> buttonText = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing show throws through missingProperty; for example, an object holding only text
        // fails at this point.
        return OtobidTouchPointTextResponse(
            show = show ?: throw Util.missingProperty("show", "show", reader),
            text = text,
            buttonText = buttonText
        )
    }

    override fun toJson(writer: JsonWriter, value: OtobidTouchPointTextResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show")
        booleanAdapter.toJson(writer, value.show)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("buttonText")
        stringAdapter.toJson(writer, value.buttonText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OtobidTouchPointTextResponse)"
}
