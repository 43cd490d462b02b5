/*
 * Converts Pagination to and from JSON objects with Moshi. fromJson walks the object once, routing
 * each of seven known keys to a shared nullable Int or Boolean adapter and skipping all others. It
 * clears one mask bit per key read. A fully populated object goes through the normal constructor.
 * A partial one goes through a cached reflective call to Kotlin's default-argument constructor,
 * which uses the mask to pick defaults. toJson emits the seven keys in the same order as the name
 * table.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [Pagination].
 */
class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {
    /**
     * Position in this list fixes both the selectName index and the mask bit, e.g. page is index 5
     * and clears bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offset", "hasNextPage",
        "totalPages", "pageSize", "hasPreviousPage", "page", "totalElements")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "offset")

    /**
     * Boolean::class.javaObjectType requests the boxed type, so the adapter accepts JSON null for
     * both flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNextPage")

    /**
     * Cached after the first partial object; volatile makes the stored reference visible to other
     * threads calling fromJson.
     */
    @Volatile
    private var constructorRef: Constructor<Pagination>? = null

    override fun fromJson(reader: JsonReader): Pagination {
        var offset: Int? = null
        var hasNextPage: Boolean? = null
        var totalPages: Int? = null
        var pageSize: Int? = null
        var hasPreviousPage: Boolean? = null
        var page: Int? = null
        var totalElements: Int? = null
        // A set bit marks a parameter that was not read and keeps its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with any nested value; duplicate keys
            // keep the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    offset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    hasNextPage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    totalPages = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    hasPreviousPage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    page = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    totalElements = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Reading all seven keys clears bits 0 to 6, leaving 0xffffff80; if page is missing, bit 5
        // stays set, the mask is 0xffffffa0, and the reflective constructor supplies page's
        // default.
        if (mask0 == 0xffffff80.toInt()) {
            return Pagination(
                offset = offset,
                hasNextPage = hasNextPage,
                totalPages = totalPages,
                pageSize = pageSize,
                hasPreviousPage = hasPreviousPage,
                page = page,
                totalElements = totalElements
            )
        } else {
            // Parameter types must match Kotlin's default constructor: the seven boxed property
            // types, an int mask, then the marker class; a mismatch makes getDeclaredConstructor
            // throw NoSuchMethodException.
            val localConstructor = this.constructorRef ?: Pagination::class.java.getDeclaredConstructor(
                Integer::class.javaObjectType,
                Boolean::class.javaObjectType,
                Integer::class.javaObjectType,
                Integer::class.javaObjectType,
                Boolean::class.javaObjectType,
                Integer::class.javaObjectType,
                Integer::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null fills the marker slot, which Kotlin always passes as null.
            return localConstructor.newInstance(
                offset,
                hasNextPage,
                totalPages,
                pageSize,
                hasPreviousPage,
                page,
                totalElements,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Pagination?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each key is written even when its value is null; Moshi's writer then drops that name
        // unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("offset")
        nullableIntAdapter.toJson(writer, value_.offset)
        writer.name("hasNextPage")
        nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("totalPages")
        nullableIntAdapter.toJson(writer, value_.totalPages)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("hasPreviousPage")
        nullableBooleanAdapter.toJson(writer, value_.hasPreviousPage)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("totalElements")
        nullableIntAdapter.toJson(writer, value_.totalElements)
        writer.endObject()
    }

    /**
     * Capacity 32 fits exactly: 21 prefix characters, 10 for Pagination, one parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Pagination").append(')')
    }
}
