/*
 * Converts StoreCategory values to and from JSON objects with the keys id, categoryName and count.
 * id and count use primitive adapters and reject JSON null through Util.unexpectedNull, while
 * categoryName is stored as read. fromJson records present keys in a bitmask. It uses the primary
 * constructor when all three appear, and otherwise a cached reflective constructor that takes the
 * mask. toJson writes the three keys in order.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreCategory>() {
    val options: JsonReader.Options = JsonReader.Options.of("id", "categoryName", "count")
    val idAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "id"
        )
    val categoryNameAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "categoryName"
        )
    val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")
    @Volatile
    var constructorCache: Constructor<StoreCategory>? = null

    override fun fromJson(reader: JsonReader): StoreCategory {
        // 0L and 0 are only placeholders. When id or count is absent, its mask bit stays set and
        // the constructor substitutes its default.
        var id: Long = 0L
        var categoryName: String? = null
        var count: Int? = 0
        // Bits 1, 2 and 4 track id, categoryName and count. For a body with only id 5 and count 3,
        // the mask ends at -6, so only categoryName falls back to its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)){
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    categoryName = categoryNameAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // An unknown key is skipped together with its value, because selectName leaves
                    // the name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // count!! cannot fail here: reaching -8 means branch 2 ran, and that branch throws on
        // null.
        if (mask == -8) {
            return StoreCategory(id,categoryName,count!!)
        } else {
            // Not every property was read: the synthetic constructor fills in defaults for the bits still set in the mask
            if (constructorCache == null) {
                constructorCache = StoreCategory::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            }
            // id and count are passed even when absent. Their set mask bits tell the constructor
            // to ignore these values.
            val result = constructorCache!!.newInstance(id, categoryName, count, mask, null )

            return result
        }
    }

    /**
     * A null value throws. A non-null StoreCategory is always written with all three keys.
     */
    override fun toJson(writer: JsonWriter, value_: StoreCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            idAdapter.toJson(writer, value_.id)
            writer.name("categoryName")
            categoryNameAdapter.toJson(writer, value_.categoryName)
            writer.name("count")
            countAdapter.toJson(writer, value_.count)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val result = StringBuilder(35).append("GeneratedJsonAdapter(").append("StoreCategory").append(')').toString()
        return result
    }
}
