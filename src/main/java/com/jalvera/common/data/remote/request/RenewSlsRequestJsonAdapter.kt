/*
 * Converts a renewal request between its JSON object form and RenewSlsRequest, reading and writing
 * the three string keys username, password and uniqTrackId through one shared string adapter.
 * fromJson collects each key as it appears, in any order, skips unknown keys, then builds the
 * object; toJson always writes all three keys in a fixed order.
 */
package com.jalvera.common.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RenewSlsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RenewSlsRequest>() {
    /**
     * Position in this list is the index selectName returns, so the when branches below must keep
     * the same order: 0 username, 1 password, 2 uniqTrackId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
            "uniqTrackId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "username")

    override fun fromJson(reader: JsonReader): RenewSlsRequest {
        var username: String? = null
        var password: String? = null
        var uniqTrackId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader)
                1 -> password = stringAdapter.fromJson(reader)
                2 -> uniqTrackId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional: the value read under uniqTrackId goes to the third parameter,
        // while toJson reads it back from the uniqueTrackId property.
        return RenewSlsRequest(
            username,
            password,
            uniqTrackId
        )
    }

    override fun toJson(writer: JsonWriter, value: RenewSlsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("uniqTrackId")
        stringAdapter.toJson(writer, value.uniqueTrackId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RenewSlsRequest)"
}
