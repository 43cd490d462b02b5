/*
 * Converts Location to and from a JSON object with the keys id, name and level; id and level share
 * one nullable Int adapter, and name uses a String adapter. fromJson clears a mask bit for each
 * key it sees. It uses the primary constructor only when all three keys were present. Otherwise a
 * cached reflective default-arguments constructor applies the defaults for the rest.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class LocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Location>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "level"
        )

    /**
     * Int::class.javaObjectType gives the boxed Integer adapter, so a null id or level decodes to
     * null.
     */
    private val idAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var cachedConstructor: Constructor<Location>? = null

    override fun fromJson(reader: JsonReader): Location {
        var id: Int? = null
        var name: String? = null
        var level: Int? = null
        // Bits are id 0, name 1 and level 2; a missing key leaves its bit set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    level = idAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are clear. For example, {"id":5,"name":"X"} leaves bit 2
        // set (0xfffffffb), so level gets its default.
        return if (mask == 0xfffffff8.toInt()) {
            Location(
                id = id,
                name = name,
                level = level
            )
        } else {
            // The parameter list must match the synthetic constructor exactly: two boxed Integers
            // and a String, then the int mask and the marker.
            val localConstructor: Constructor<Location> =
                cachedConstructor ?: Location::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            localConstructor.newInstance(
                id,
                name,
                level,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Location?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("level")
        idAdapter.toJson(writer, value.level)
        writer.endObject()
    }

    /**
     * 30 is 21 + 8 + 1 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Location")
        append(')')
    }
}
