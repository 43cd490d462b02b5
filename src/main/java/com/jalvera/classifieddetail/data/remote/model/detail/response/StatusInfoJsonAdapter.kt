/*
 * Converts StatusInfo values to and from JSON objects with the keys status, description and
 * isVisible. fromJson reads the keys in any order and records in a bitmask which of them were
 * present. When all three were read it calls the primary constructor; otherwise it uses a cached
 * reflective constructor that takes the mask. toJson writes all three keys in a fixed order, and
 * the two String properties share one adapter.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StatusInfo>() {
    /**
     * Key positions are the selectName indices in fromJson: status is 0, description 1 and
     * isVisible 2. Any other key gives -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("status", "description", "isVisible")
    val statusAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")
    val visibleAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "visible")
    /**
     * Looked up on the first read that lacks a key and reused afterwards. It is volatile so a
     * constructor stored by one thread is visible to others.
     */
    @Volatile
    var constructorCache: Constructor<StatusInfo>? = null

    override fun fromJson(reader: JsonReader): StatusInfo {
        var status: String? = null
        var description: String? = null
        // The false here is only a placeholder. If isVisible is absent, its mask bit stays set and
        // the constructor uses its own default instead.
        var visible: Boolean? = false
        // Starts with every bit set, and each key read clears its bit. With only status and
        // isVisible present, the mask ends at -6, which leaves the 2 bit set for description.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = statusAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = statusAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    visible = visibleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visible", "isVisible", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // must be skipped. A repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 has the low three bits clear, so every key was read. visible cannot be null here,
        // because a null isVisible throws above.
        if (mask == -8) {
            return StatusInfo(
                status,
                description,
                visible!!
            )
        }
        // Not every property was read: the synthetic constructor fills in defaults for the bits still set in the mask
        if (constructorCache == null) {
            constructorCache = StatusInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
        }
        val result =
            constructorCache!!.newInstance(status, description, visible, mask, null)
        return result
    }

    override fun toJson(writer: JsonWriter, value_: StatusInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("description")
        statusAdapter.toJson(writer, value_.description)
        writer.name("isVisible")
        visibleAdapter.toJson(writer, value_.visible)
        writer.endObject()
    }

    override fun toString(): String {
        val result = StringBuilder(32).append("GeneratedJsonAdapter(").append("StatusInfo")
            .append(')').toString()
        return result
    }
}
