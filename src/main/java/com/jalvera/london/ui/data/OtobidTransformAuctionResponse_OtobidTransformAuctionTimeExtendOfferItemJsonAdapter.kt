/*
 * Converts an OtobidTransformAuctionTimeExtendOfferItem to and from a JSON object with ten keys,
 * using Moshi. It keeps one adapter per value kind: boxed Double, Int and Boolean, String, and a
 * list of content items. fromJson stores each recognised key's value and clears that key's bit in
 * a mask. When all ten were read it calls the plain constructor; otherwise it passes the mask to
 * the default-argument constructor, which is found by reflection and cached in constructorRef.
 * toJson writes the ten keys back in the options order.
 */
package com.jalvera.london.ui.data

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionTimeExtendOfferContentItem
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionTimeExtendOfferItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public
		class
		OtobidTransformAuctionResponse_OtobidTransformAuctionTimeExtendOfferItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<OtobidTransformAuctionTimeExtendOfferItem>() {
    // Ten names in a fixed order. Index n is what selectName returns and maps to mask bit 1 shl n,
    // from total at 0x1 to discountStr at 0x200. The when branches depend on this order.
    private val options: JsonReader.Options = JsonReader.Options.of("total", "contents", "subTotal",
            "title", "id", "order", "isPopular", "introductionText", "discount", "discountStr")

    // Boxed Double adapter shared by total, subTotal and discount, matching the java.lang.Double
    // constructor parameters.
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "total")

    // List adapter from moshi that reads and writes each element with the adapter moshi provides
    // for OtobidTransformAuctionTimeExtendOfferContentItem.
    private val contentsAdapter:
            JsonAdapter<List<OtobidTransformAuctionTimeExtendOfferContentItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OtobidTransformAuctionTimeExtendOfferContentItem::class.java), emptySet(), "contents")

    // String adapter shared by title, introductionText and discountStr.
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    // Boxed Integer adapter shared by id and order.
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    // Boxed Boolean adapter for isPopular, matching the java.lang.Boolean constructor parameter.
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isPopular")

    // Lazily cached default-argument constructor. It is volatile for cross-thread visibility, and
    // a race just repeats the same lookup.
    @Volatile
    private var constructorRef: Constructor<OtobidTransformAuctionTimeExtendOfferItem>? = null

    public override fun fromJson(reader: JsonReader): OtobidTransformAuctionTimeExtendOfferItem {
        var total: Double? = null
        var contents: List<OtobidTransformAuctionTimeExtendOfferContentItem>? = null
        var subTotal: Double? = null
        var title: String? = null
        var id: Int? = null
        var order: Int? = null
        var isPopular: Boolean? = null
        var introductionText: String? = null
        var discount: Double? = null
        var discountStr: String? = null
        // Every bit starts set and each key read clears its bit. Example: JSON with total,
        // contents, title and id clears 0x1, 0x2, 0x8 and 0x10. That leaves 0x3e4 set, so
        // subTotal, order, isPopular, introductionText, discount and discountStr use their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    contents = contentsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    subTotal = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    id = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    order = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isPopular = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    introductionText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    discount = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    discountStr = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // An unknown key and its value are skipped, so additional fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All ten low bits clear means every key was read, so no reflection is needed. A repeated
        // key keeps its last value.
        if (mask0 == 0x3ff.inv()) {
            return OtobidTransformAuctionTimeExtendOfferItem(total, contents, subTotal, title, id,
                    order, isPopular, introductionText, discount, discountStr)
        }
        // The parameter types must follow the property order exactly: boxed Double, Int and
        // Boolean, the List, the Strings, then a primitive int mask and the marker. Any difference
        // makes the lookup throw.
        val localConstructor:
                Constructor<OtobidTransformAuctionTimeExtendOfferItem> =
                this.constructorRef ?:
                OtobidTransformAuctionTimeExtendOfferItem::class.java.getDeclaredConstructor(
                Double::class.javaObjectType, List::class.java, Double::class.javaObjectType,
                String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                Double::class.javaObjectType, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it}
        // Passing null as the final marker argument is how the default-argument constructor is
        // invoked. Each set mask bit substitutes that property's default for the value passed.
        return localConstructor.newInstance(total, contents, subTotal, title, id, order, isPopular,
                introductionText, discount, discountStr, mask0, null)
    }

    public override fun toJson(writer: JsonWriter,
            value_: OtobidTransformAuctionTimeExtendOfferItem?): Unit {
        // Only non-null items can be written; nullSafe() wraps this adapter when null must be
        // handled.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written in options order. Null fields are written or dropped according
        // to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("total")
        doubleAdapter.toJson(writer, value_.total)
        writer.name("contents")
        contentsAdapter.toJson(writer, value_.contents)
        writer.name("subTotal")
        doubleAdapter.toJson(writer, value_.subTotal)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("order")
        integerAdapter.toJson(writer, value_.order)
        writer.name("isPopular")
        booleanAdapter.toJson(writer, value_.isPopular)
        writer.name("introductionText")
        stringAdapter.toJson(writer, value_.introductionText)
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.name("discountStr")
        stringAdapter.toJson(writer, value_.discountStr)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(OtobidTransformAuctionResponse.OtobidTransformAuctionTimeExtendOfferItem)"
}
