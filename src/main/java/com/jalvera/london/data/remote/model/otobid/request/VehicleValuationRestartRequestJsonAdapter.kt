/*
 * Converts VehicleValuationRestartRequest to and from a JSON object that holds only
 * preValuationId. Reading tracks in a one-bit mask whether that key appeared. If it did, the
 * primary constructor is called; otherwise the Kotlin defaults constructor is found once by
 * reflection, cached and invoked, so the class default applies. Writing always names
 * preValuationId.
 */
package com.jalvera.london.data.remote.model.otobid.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleValuationRestartRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleValuationRestartRequest>() {

    @Volatile
    private var cachedConstructor: Constructor<VehicleValuationRestartRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "preValuationId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "preValuationId",
    )

    override fun fromJson(reader: JsonReader): VehicleValuationRestartRequest {
        var preValuationId: String? = null
        // Bit 0 is cleared when preValuationId is read. A mask of 0xFFFFFFFE therefore means the
        // key was present, even if its JSON value was null.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    preValuationId = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an empty object {} leaves mask at -1, so the reflective call runs with bit 0
        // set and preValuationId takes its default of null.
        return if (mask == 0xFFFFFFFE.toInt()) {
            VehicleValuationRestartRequest(
                preValuationId = preValuationId,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.cachedConstructor ?: VehicleValuationRestartRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.cachedConstructor = it }
            constructorRef.newInstance(
                preValuationId,
                mask,
                null,
            )
        }
    }

    /**
     * Throws on a null request rather than writing JSON null; nullSafe() wraps this adapter when
     * null must be written.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleValuationRestartRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("preValuationId")
        stringAdapter.toJson(writer, value_.preValuationId)
        writer.endObject()
    }

    /**
     * Capacity 52 matches the 21-character prefix, the 30-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(52)
            .append("GeneratedJsonAdapter(")
            .append("VehicleValuationRestartRequest")
            .append(')')
            .toString()
    }
}
