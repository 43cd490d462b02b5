/*
 * Converts BidDetailModel.BidAttribute to and from a two-key JSON object, reading both string
 * values through one shared String adapter. fromJson clears one mask bit for each key it sees. It
 * calls the plain constructor only when both keys appeared; otherwise it uses the defaults
 * constructor found by reflection and cached in constructorCache. toJson always writes both keys.
 */
package com.jalvera.london.manager

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class BidDetailModel_BidAttributeJsonAdapter(moshi: Moshi) :
        JsonAdapter<BidDetailModel.BidAttribute>() {
    val options: JsonReader.Options = JsonReader.Options.of("value", "canonicalName")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "value")

    @Volatile
    var constructorCache: Constructor<BidDetailModel.BidAttribute>? = null

    override fun fromJson(reader: JsonReader): BidDetailModel.BidAttribute {
        var value_: String? = null
        var canonicalName: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value_ = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    canonicalName = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, the value reached once both keys have
        // appeared. The upper 30 bits stay set because the class has only two parameters.
        if (mask == 0xFFFFFFFC.toInt()) {
            return BidDetailModel.BidAttribute(
                value = value_,
                canonicalName = canonicalName
                    )
        } else {
            // If only "value" arrives, the mask is 0xFFFFFFFE, so the set bit 1 makes
            // canonicalName take its declared default rather than the null passed in. These types
            // must match BidAttribute's constructor, with the Int mask and the marker last.
            val localConstructor: Constructor<BidDetailModel.BidAttribute> =
                    this.constructorCache ?: BidDetailModel.BidAttribute::class.java.getDeclaredConstructor(String::class.java,
                                                                                                            String::class.java,
                                                                                                            Int::class.javaPrimitiveType,
                                                                                                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorCache = it }
            return localConstructor.newInstance(
                value_,
                canonicalName,
                mask,
                null
                                               )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BidDetailModel.BidAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("canonicalName")
        stringAdapter.toJson(writer, value_.canonicalName)
        writer.endObject()
    }

    /**
     * 49 is the exact length: 21 for "GeneratedJsonAdapter(", 27 for "BidDetailModel.BidAttribute"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BidDetailModel.BidAttribute").append(')')
    }
}
