/*
 * Converts a statistics entry to and from a JSON object, sharing one string adapter for its three
 * text fields and using a boxed Int adapter for the count so that a JSON null stays null. Reading
 * follows the same mask scheme as the listing adapter. Each field seen clears its bit, a complete
 * object goes straight to the constructor, and a partial one goes through the cached
 * default-argument constructor together with the mask.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatisticsInfosItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StatisticsInfosItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "label",
        "type",
        "countLabel"
    )

    /**
     * The boxed Integer class is requested so the adapter yields Int? and accepts a JSON null.
     */
    private val countAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "count"
    )

    /**
     * Although it is requested under the name label, this adapter also reads and writes type and
     * countLabel.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "label"
    )

    @Volatile
    private var constructorRef: Constructor<StatisticsInfosItem>? = null

    override fun fromJson(reader: JsonReader): StatisticsInfosItem {
        var count: Int? = null
        var label: String? = null
        var type: String? = null
        var countLabel: String? = null
        // Example: a JSON object with only count and type clears 0x1 and 0x4, leaving 0xfffffffa,
        // so label and countLabel fall back to their null defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = countAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    countLabel = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits still set mark properties missing from the JSON; those go through the default-argument constructor.
        if (mask == 0xfffffff0.toInt()) {
            return StatisticsInfosItem(
                count,
                label,
                type,
                countLabel
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StatisticsInfosItem>? =
                constructorRef
            return if (localConstructor == null) {
                // Int::class.javaObjectType matches the nullable count parameter; the primitive
                // Int and the marker class are the slots that newInstance fills with mask and
                // null.
                StatisticsInfosItem::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        constructorRef = it
                    }
            } else {
                localConstructor
            }.newInstance(count, label, type, countLabel, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StatisticsInfosItem?) {
        // A null entry is rejected instead of written as JSON null; all four names are then
        // written in the same order as the options.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("countLabel")
        stringAdapter.toJson(writer, value_.countLabel)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(StatisticsInfosItem)"
}
