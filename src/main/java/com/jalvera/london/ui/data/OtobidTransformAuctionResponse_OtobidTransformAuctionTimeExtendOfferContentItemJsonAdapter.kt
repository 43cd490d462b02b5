/*
 * Converts an OtobidTransformAuctionTimeExtendOfferContentItem to and from a JSON object with
 * three string fields and two integer fields, using Moshi. While reading, each recognised key
 * stores its value and clears one bit of a mask. A fully cleared mask leads to the plain
 * constructor. Otherwise the default-argument constructor, found once by reflection and cached in
 * constructorRef, fills in defaults for the missing keys. toJson emits the five keys in the same
 * order as the options table.
 */
package com.jalvera.london.ui.data

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionTimeExtendOfferContentItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public
		class
		OtobidTransformAuctionResponse_OtobidTransformAuctionTimeExtendOfferContentItemJsonAdapter(moshi: Moshi) : JsonAdapter<OtobidTransformAuctionTimeExtendOfferContentItem>() {
    // The when branches in fromJson are keyed by positions in this list: description 0 through
    // productDescription 4. Each position also fixes its mask bit, 1 shl index.
    private val options: JsonReader.Options = JsonReader.Options.of("description", "productId",
            "title", "order", "productDescription")

    // String adapter shared by description, title and productDescription.
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    // Boxed Integer adapter, so the values can be held as Int? and passed to constructor
    // parameters typed java.lang.Integer. It is shared by productId and order.
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "productId")

    // Cached default-argument constructor. It is volatile so threads see a stored value, and a
    // concurrent first lookup only repeats the same reflection.
    @Volatile
    private var constructorRef: Constructor<OtobidTransformAuctionTimeExtendOfferContentItem>?
            = null

    public override fun fromJson(reader: JsonReader):
            OtobidTransformAuctionTimeExtendOfferContentItem {
        var description: String? = null
        var productId: Int? = null
        var title: String? = null
        var order: Int? = null
        var productDescription: String? = null
        // Every bit starts set and each key read clears its bit. Example: description, title and
        // order present clears 0x1, 0x4 and 0x8, leaving 0x12 set, so productId and
        // productDescription get their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    productId = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    order = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    productDescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Keys outside the options table are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five bits clear means every key was seen, so the plain constructor is used.
        if (mask0 == 0x1f.inv()) {
            return OtobidTransformAuctionTimeExtendOfferContentItem(description, productId, title,
                    order, productDescription)
        }
        // The boxed Integer parameters use javaObjectType, while the mask parameter is the
        // primitive Int::class.java. Any mismatch with the real constructor signature makes
        // getDeclaredConstructor throw.
        val localConstructor:
                Constructor<OtobidTransformAuctionTimeExtendOfferContentItem> =
                this.constructorRef ?:
                OtobidTransformAuctionTimeExtendOfferContentItem::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it}
        return localConstructor.newInstance(description, productId, title, order, productDescription,
                mask0, null)
    }

    public override fun toJson(writer: JsonWriter,
            value_: OtobidTransformAuctionTimeExtendOfferContentItem?): Unit {
        // Writing null is refused; wrap with nullSafe() to support it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in options order. Whether null fields appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("productId")
        integerAdapter.toJson(writer, value_.productId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("order")
        integerAdapter.toJson(writer, value_.order)
        writer.name("productDescription")
        stringAdapter.toJson(writer, value_.productDescription)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(OtobidTransformAuctionResponse.OtobidTransformAuctionTimeExtendOfferContentItem)"
}
