/*
 * Reads and writes BreadcrumbItem, a pair of nullable Strings id and label, with Moshi. fromJson
 * notes in mask0 which of the two keys appeared. Unless both did, it builds the item through the
 * cached reflective defaults constructor, so a missing key takes its declared default. toJson
 * writes both keys.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * BreadcrumbItem JsonAdapter.
 */
@Suppress("unused")
@StabilityInferred(parameters = 0)
class BreadcrumbItemJsonAdapter(moshi: Moshi) : JsonAdapter<BreadcrumbItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label")

    /**
     * One String adapter serves both id and label.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorCache: Constructor<BreadcrumbItem>? = null

    override fun fromJson(reader: JsonReader): BreadcrumbItem {
        var id: String? = null
        var label: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Clearing the bit marks id as given, so even "id": null is passed as null
                    // rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared. JSON with only id leaves the mask at
        // 0xfffffffd, so label comes from its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            BreadcrumbItem(id, label)
        } else {
            // The parameter list is two Strings, the Int mask and the marker type, matching the
            // Kotlin defaults constructor.
            val localConstructor: Constructor<BreadcrumbItem> =
                this@BreadcrumbItemJsonAdapter.constructorCache
                    ?: BreadcrumbItem::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this@BreadcrumbItemJsonAdapter.constructorCache = it }
            // The last argument fills the marker's slot and is passed as null.
            localConstructor.newInstance(id, label, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BreadcrumbItem?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BreadcrumbItem").append(')')
    }
}
