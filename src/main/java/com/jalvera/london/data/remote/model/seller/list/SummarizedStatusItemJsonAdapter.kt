/*
 * Converts a JSON object to and from SummarizedStatusItem. It reads the keys count, label and
 * status through one delegate adapter per field and skips any other key. fromJson records in a
 * bitmask which of the three keys appeared. When all three appeared it calls the plain
 * constructor. Otherwise it calls the data class's defaults constructor by reflection, so each
 * absent field takes its declared default. toJson writes the three keys in a fixed order and
 * rejects a null item.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * MoshiによるAPIレスポンスを変換する
 */
class SummarizedStatusItemJsonAdapter(moshi: Moshi) : JsonAdapter<SummarizedStatusItem>() {
    /**
     * The reflective constructor is looked up on first need and cached. Volatile makes a stored
     * reference visible to other threads. If two threads race, both look it up and either result
     * is kept.
     */
    @Volatile
    private var constructor: Constructor<SummarizedStatusItem>? = null
    /**
     * Each name's index here is the case number selectName returns in fromJson, so this order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "label", "status")
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")
    private val statusAdapter: JsonAdapter<AuctionTypeStatus?> =
        moshi.adapter(AuctionTypeStatus::class.java, emptySet(), "status")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("SummarizedStatusItem").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SummarizedStatusItem {
        reader.beginObject()
        var count: Int? = null
        // Bitmask of absent fields. It starts with all bits set: bit 0 is count, bit 1 is label
        // and bit 2 is status, and reading a key clears its bit.
        var i = -1
        var label: String? = null
        var status: AuctionTypeStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = this.integerAdapter.fromJson(reader)
                    i = i and -2
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    i = i and -3
                }
                2 -> {
                    status = statusAdapter.fromJson(reader)
                    i = i and -5
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared. Example: reading only count and status gives -1
        // and -2 and -5 = -6, so bit 1 stays set and label takes its default.
        if (i == -8) {
            return SummarizedStatusItem(count, label, status)
        } else {
            var constructor = constructor
            if (constructor == null) {
                constructor = SummarizedStatusItem::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    AuctionTypeStatus::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructor = constructor
            }
            // The mask tells the constructor which arguments to replace with defaults; the final
            // null fills the marker parameter.
            return constructor.newInstance(count, label, status, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SummarizedStatusItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("count")
            integerAdapter.toJson(writer, value.count)
            writer.name("label")
            stringAdapter.toJson(writer, value.label)
            writer.name("status")
            statusAdapter.toJson(writer, value.status)
            writer.endObject()
        }
    }
}
