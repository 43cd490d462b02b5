/*
 * Converts SahiResponse<T> to and from a JSON object with keys success, errorCode, error and
 * response. The payload adapter is picked at construction from the single type argument in types,
 * so each concrete T needs its own adapter instance. Every field is nullable: fromJson leaves
 * absent keys null and skips unknown ones, and toJson writes all four keys each time.
 */
package com.jalvera.common.data.remote.response

import com.jalvera.common.data.remote.model.SahiResponseError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class SahiResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<SahiResponse<T>>() {
    /**
     * Construction fails unless exactly one type is given; since T is the only type parameter,
     * types[0] below is its actual argument.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("success", "errorCode",
            "error", "response")

    /**
     * The boxed Boolean type is requested here so that success can hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "errorCode")

    private val errorAdapter: JsonAdapter<SahiResponseError?> =
            moshi.adapter(SahiResponseError::class.java, emptySet(), "error")

    /**
     * Built from types[0], so reading and writing the payload is handed to whatever adapter Moshi
     * supplies for that type.
     */
    private val nullableTypeAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
            "response")

    override fun fromJson(reader: JsonReader): SahiResponse<T> {
        var success: Boolean? = null
        var errorCode: String? = null
        var error: SahiResponseError? = null
        var nullableType: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader)
                1 -> errorCode = stringAdapter.fromJson(reader)
                2 -> error = errorAdapter.fromJson(reader)
                // The payload is decoded in place by the type-specific adapter; if the key is
                // absent, response stays null.
                3 -> nullableType = nullableTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SahiResponse(
            success = success,
            errorCode = errorCode,
            error = error,
            response = nullableType
        )
    }

    override fun toJson(writer: JsonWriter, value: SahiResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("errorCode")
        stringAdapter.toJson(writer, value.errorCode)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.name("response")
        nullableTypeAdapter.toJson(writer, value.response)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SahiResponse)"
}
