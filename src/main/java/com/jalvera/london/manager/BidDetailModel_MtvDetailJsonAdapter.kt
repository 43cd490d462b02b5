/*
 * Converts BidDetailModel.MtvDetail, a list of headers plus a disclaimer text, to and from JSON.
 * It uses a list adapter for "header" and a String adapter for "disclaimerText". fromJson records
 * in a mask which of the two keys appeared. Both present means the plain constructor; anything
 * less goes through a defaults constructor found by reflection and kept in constructorCache.
 * Header elements are handled by whatever adapter Moshi supplies for MtvDetail.Header.
 */
package com.jalvera.london.manager

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class BidDetailModel_MtvDetailJsonAdapter(moshi: Moshi) :
        JsonAdapter<BidDetailModel.MtvDetail>() {
    val options: JsonReader.Options = JsonReader.Options.of("header", "disclaimerText")

    /**
     * The parameterized List type makes Moshi resolve an element adapter for MtvDetail.Header
     * rather than treat the value as a raw List.
     */
    val headerAdapter: JsonAdapter<List<BidDetailModel.MtvDetail.Header>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BidDetailModel.MtvDetail.Header::class.java),
                    emptySet(), "header")

    val disclaimerTextAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "disclaimerText")

    @Volatile
    var constructorCache: Constructor<BidDetailModel.MtvDetail>? = null

    override fun fromJson(reader: JsonReader): BidDetailModel.MtvDetail {
        var header: List<BidDetailModel.MtvDetail.Header>? = null
        var disclaimerText: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    header = headerAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    disclaimerText = disclaimerTextAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // This branch is reached only when both keys appeared, even with null values: -1 with bits
        // 0 and 1 cleared is 0xFFFFFFFC.
        if (mask == 0xFFFFFFFC.toInt()) {
            return BidDetailModel.MtvDetail(
                header = header,
                disclaimerText = disclaimerText
                                           )
        } else {
            // With only "disclaimerText" present the mask is 0xFFFFFFFD; bit 0 is still set, so
            // header takes its declared default. The parameter types (erased List, String, the Int
            // mask and the marker) must stay in step with MtvDetail's constructor.
            val localConstructor: Constructor<BidDetailModel.MtvDetail> =
                    this.constructorCache ?: BidDetailModel.MtvDetail::class.java.getDeclaredConstructor(List::class.java,
                                                                                                         String::class.java,
                                                                                                         Int::class.javaPrimitiveType,
                                                                                                         Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorCache = it }
            return localConstructor.newInstance(
                header,
                disclaimerText,
                mask,
                null
                                               )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BidDetailModel.MtvDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("disclaimerText")
        disclaimerTextAdapter.toJson(writer, value_.disclaimerText)
        writer.endObject()
    }

    /**
     * 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for "BidDetailModel.MtvDetail"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BidDetailModel.MtvDetail").append(')')
    }
}
