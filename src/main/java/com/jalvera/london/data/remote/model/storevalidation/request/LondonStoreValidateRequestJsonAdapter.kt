/*
 * Converts LondonStoreValidateRequest to and from a JSON object with one key, londonStoreAction,
 * and hands that value to the adapter Moshi supplies for LondonStoreAction. fromJson reads keys
 * into a local and builds the request only after the object closes. toJson writes the single key
 * back.
 */
package com.jalvera.london.data.remote.model.storevalidation.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LondonStoreValidateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LondonStoreValidateRequest>() {
    /**
     * Index 0 here is the when branch in fromJson, so any key added here needs its own branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("londonStoreAction")
    private val nullableLondonStoreActionAdapter: JsonAdapter<LondonStoreAction?> =
        moshi.adapter(LondonStoreAction::class.java, emptySet(), "londonStoreAction")

    override fun fromJson(reader: JsonReader): LondonStoreValidateRequest {
        reader.beginObject()
        var londonStoreAction: LondonStoreAction? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> londonStoreAction = nullableLondonStoreActionAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value; an absent key leaves the field null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LondonStoreValidateRequest(
            londonStoreAction = londonStoreAction
        )
    }

    override fun toJson(writer: JsonWriter, value_: LondonStoreValidateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("londonStoreAction")
        nullableLondonStoreActionAdapter.toJson(writer, value_.londonStoreAction)
        writer.endObject()
    }

    /**
     * The capacity of 48 is the label's exact length: 21 characters of prefix, 26 of type name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("LondonStoreValidateRequest").append(')')
    }
}
