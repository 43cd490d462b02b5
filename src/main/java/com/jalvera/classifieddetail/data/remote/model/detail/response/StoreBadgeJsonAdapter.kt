/*
 * Converts StoreBadge values to and from JSON objects with the keys id, storeId, preference,
 * status and tenure. The two Long properties share idAdapter and the two String properties share
 * preferenceAdapter, so Moshi is asked for only three adapters. fromJson tracks present keys in a
 * five-bit mask. It builds the object through the primary constructor when all five were read, and
 * otherwise through a cached reflective constructor that receives the mask. toJson writes the keys
 * in the same order as options.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreBadgeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreBadge>() {
    /**
     * This order fixes the selectName indices used in fromJson: id 0, storeId 1, preference 2,
     * status 3, tenure 4.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("id", "storeId", "preference", "status", "tenure")
    val idAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType, emptySet(), "id",
        )
    val preferenceAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "preference",
        )
    /**
     * Uses the boxed Int type to match the nullable tenure property. No read in fromJson checks
     * for null, so each property keeps whatever its adapter returns.
     */
    val tenureAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "tenure",
        )
    @Volatile
    var constructorCache: Constructor<StoreBadge>? = null

    override fun fromJson(reader: JsonReader): StoreBadge {

        var id: Long? = null
        var preference: String? = null
        var tenure: Int? = null
        var storeId: Long? = null
        var status: String? = null

        // Bits 1, 2, 4, 8 and 16 stand for id, storeId, preference, status and tenure. For a body
        // holding only id and tenure, the mask ends at -18, so storeId, preference and status get
        // their defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    storeId = idAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    preference = preferenceAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    status = preferenceAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    tenure = tenureAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 has the low five bits clear, meaning every key appeared at least once.
        if (mask == -32) {
            return StoreBadge(
                id, storeId, preference, status,
                tenure,
            )
        }
        // Not every property was read: the synthetic constructor fills in defaults for the bits still set in the mask
        if (constructorCache == null) {
            // The parameter types must match the StoreBadge constructor in order, or
            // getDeclaredConstructor throws NoSuchMethodException. They are boxed Long and Integer
            // for the nullable numbers, then the Int mask and the marker type.
            constructorCache =
                StoreBadge::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Integer::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
        }
        // The trailing null fills the marker parameter, and the mask's set bits select which
        // arguments are replaced by defaults.
        val result =
            constructorCache!!.newInstance(
                id, storeId, preference, status,
                tenure,
                mask, null,
            )
        return result
    }

    /**
     * A null value throws instead of being written as JSON null. Nullable properties are passed
     * straight to their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: StoreBadge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("storeId")
        idAdapter.toJson(writer, value_.storeId)
        writer.name("preference")
        preferenceAdapter.toJson(writer, value_.preference)
        writer.name("status")
        preferenceAdapter.toJson(writer, value_.status)
        writer.name("tenure")
        tenureAdapter.toJson(writer, value_.tenure)
        writer.endObject()
    }

    override fun toString(): String {
        val result = StringBuilder(32).append("GeneratedJsonAdapter(").append("StoreBadge")
            .append(')').toString()
        return result
    }
}
