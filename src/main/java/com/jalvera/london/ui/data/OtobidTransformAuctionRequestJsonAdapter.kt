/*
 * Converts OtobidTransformAuctionRequest to and from a JSON object with the single key
 * preValuationId. The string value goes through a nullable String adapter taken from the Moshi
 * instance passed in. fromJson skips any other key, and toJson rejects a null request.
 */
package com.jalvera.london.ui.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class OtobidTransformAuctionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtobidTransformAuctionRequest>() {
    /**
     * selectName returns 0 for preValuationId and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preValuationId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "preValuationId")
    override fun fromJson(reader: JsonReader): OtobidTransformAuctionRequest {
        // Stays null when the key is absent or holds JSON null. A repeated key keeps the last
        // value read.
        var preValuationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> preValuationId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtobidTransformAuctionRequest(preValuationId = preValuationId)
    }
    override fun toJson(writer: JsonWriter, value: OtobidTransformAuctionRequest?) {
        // A caller that needs null written as JSON null wraps this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preValuationId")
        // When the writer's serializeNulls is off, a null id drops both the name and the value.
        nullableStringAdapter.toJson(writer, value.preValuationId)
        writer.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(OtobidTransformAuctionRequest)"
}
