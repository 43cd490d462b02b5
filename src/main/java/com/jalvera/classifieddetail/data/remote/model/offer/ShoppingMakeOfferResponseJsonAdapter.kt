/*
 * Reads and writes a ShoppingMakeOfferResponse as a JSON object whose only known key is "id", held
 * as a nullable Int. Unknown keys are skipped, and a missing id stays null.
 */
package com.jalvera.classifieddetail.data.remote.model.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [ShoppingMakeOfferResponse]
 */
internal class ShoppingMakeOfferResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShoppingMakeOfferResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * The boxed Int type lets a JSON null map to Kotlin null. A number that is not an integer
     * within Int range makes reading fail.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ShoppingMakeOfferResponse {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "id" key overwrites the earlier value, so the last one read is returned.
            when (reader.selectName(options)) {
                0 ->
                    id = integerAdapter.fromJson(reader)
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShoppingMakeOfferResponse(id = id)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ShoppingMakeOfferResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Capacity 47 = 21 for "GeneratedJsonAdapter(" + 25 for "ShoppingMakeOfferResponse" + 1 for
     * ")".
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(")
                .append("ShoppingMakeOfferResponse").append(')')
        }
}
