/*
 * Maps a VehicleDamagePartDetail to and from a JSON object with keys "type" and "detail". "type"
 * must be present and non-null, while "detail" may be missing or null. fromJson tracks only
 * "detail" in the mask; "type" has no bit and is checked for null both when it is read and again
 * after the object closes. toJson writes both keys in that order.
 */
package com.jalvera.data.provehicle.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleDamagePartDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleDamagePartDetail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "detail")

    private val typeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val detailAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "detail")

    // Lazily resolved synthetic constructor used when some properties are absent
    @Volatile
    private var constructorRef: Constructor<VehicleDamagePartDetail>? = null

    override fun fromJson(reader: JsonReader): VehicleDamagePartDetail {
        reader.beginObject()
        var type: String? = null
        var detail: String? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "type" fails here at once, naming the property,
                    // instead of falling back to any default.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                }
                1 -> {
                    detail = detailAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With "detail" present the mask is 0xfffffffd and the plain constructor runs. Without it
        // the mask stays -1, and the cached constructor supplies detail's default. A missing
        // "type" throws in either branch before any object is built.
        return if (mask == 0xfffffffd.toInt()) {
            VehicleDamagePartDetail(type ?: throw Util.missingProperty("type", "type", reader),
                detail)
        } else {
            // Parameter types are the two strings in property order, then the Int mask and the
            // marker, and they must match the model's constructor exactly.
            val constructor = this.constructorRef ?: VehicleDamagePartDetail::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            constructor.newInstance(type ?: throw Util.missingProperty("type", "type", reader),
                detail, mask, null)
        }
    }

    /**
     * Both properties are always passed to the writer. A null detail is handed to detailAdapter
     * like any other value.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleDamagePartDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("detail")
        detailAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }

    /**
     * 45 is exactly 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("VehicleDamagePartDetail").append(')')
    }
}
