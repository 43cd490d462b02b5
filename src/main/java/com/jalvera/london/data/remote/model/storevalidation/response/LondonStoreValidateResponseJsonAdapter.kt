/*
 * Converts LondonStoreValidateResponse to and from a JSON object with six keys. The constructor
 * gets one adapter per field type from Moshi, and the three text fields share one String adapter.
 * fromJson gathers values into locals while it walks the object, ignores unknown keys and builds
 * the response once the object ends. toJson writes the fields back in a fixed order: valid,
 * errorCode, messageKey, header, title, content.
 */
package com.jalvera.london.data.remote.model.storevalidation.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LondonStoreValidateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LondonStoreValidateResponse>() {
    /**
     * The position of each name is the index that fromJson's when matches on, so reordering names
     * here without the branches puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader
        .Options.of("valid", "errorCode", "messageKey", "header", "title", "content")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valid")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")
    private val nullableLondonErrorMessageKeyAdapter: JsonAdapter<LondonErrorMessageKey?> =
        moshi.adapter(LondonErrorMessageKey::class.java, emptySet(), "messageKey")
    /**
     * Shared by header, title and content; the name passed is the first of those fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "header")

    override fun fromJson(reader: JsonReader): LondonStoreValidateResponse? {
        // A JSON value that is not an object fails here before any field is read.
        reader.beginObject()
        var valid: Boolean? = null
        var errorCode: Int? = null
        var messageKey: LondonErrorMessageKey? = null
        var header: String? = null
        var title: String? = null
        var content: String? = null
        // A repeated key overwrites the earlier value, so the last one wins:
        // {"valid":true,"valid":false} gives valid = false.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> valid = nullableBooleanAdapter.fromJson(reader)
                1 -> errorCode = nullableIntAdapter.fromJson(reader)
                2 -> messageKey = nullableLondonErrorMessageKeyAdapter.fromJson(reader)
                3 -> header = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> content = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names are not consumed by selectName, so skipName comes first;
                    // skipValue then drops the whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LondonStoreValidateResponse(
            valid = valid,
            errorCode = errorCode,
            messageKey = messageKey,
            header = header,
            title = title,
            content = content
        )
    }

    override fun toJson(writer: JsonWriter, value_: LondonStoreValidateResponse?) {
        // A null response has to be written through nullSafe(); this adapter rejects it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six names are written even when their values are null, and the writer's
        // serializeNulls setting decides whether those null entries appear.
        writer.name("valid")
        nullableBooleanAdapter.toJson(writer, value_.valid)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("messageKey")
        nullableLondonErrorMessageKeyAdapter.toJson(writer, value_.messageKey)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * 49 is the label's length: 21 prefix characters, 27 for the type name and 1 parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("LondonStoreValidateResponse").append(')')
    }
}
