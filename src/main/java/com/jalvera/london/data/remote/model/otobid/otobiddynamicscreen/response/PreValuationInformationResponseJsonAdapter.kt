/*
 * Converts PreValuationInformationResponse to and from a JSON object with the keys title, price
 * and textList through Moshi. fromJson reads the keys in any order into locals, skipping unknown
 * ones, and records in a bitmask which keys were seen. It then builds the object with the primary
 * constructor, or, when a key was missing, with a cached reflective constructor that fills in
 * defaults. toJson writes all three keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreValuationInformationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PreValuationInformationResponse>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches below; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "price", "textList")

    /**
     * One adapter serves both title and price.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Built from a parameterized List type so each element goes through the adapter for
     * OtobidInformationItemResponse.
     */
    private val textListAdapter: JsonAdapter<List<OtobidInformationItemResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OtobidInformationItemResponse::class.java),
                    emptySet(), "textList")

    /**
     * Looked up on the first read that lacks a key and reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<PreValuationInformationResponse>? = null

    override fun fromJson(reader: JsonReader): PreValuationInformationResponse {
        var title: String? = null
        var price: String? = null
        var textList: List<OtobidInformationItemResponse>? = null
        // Each bit still set marks a property absent from the JSON, which then takes its default value.
        var maskValue = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                    // A key present with an explicit null still clears its bit, so the property
                    // becomes null rather than its default.
                    maskValue = maskValue and 1.inv()
                }
                1 -> {
                    price = this.stringAdapter.fromJson(reader)
                    maskValue = maskValue and 2.inv()
                }
                2 -> {
                    textList = this.textListAdapter.fromJson(reader)
                    maskValue = maskValue and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so all three keys were read. If only title came, the
        // mask is -2, which leaves bits 1 and 2 set, so price and textList take their defaults.
        if (maskValue == -8) {
            return PreValuationInformationResponse(title, price, textList)
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Matches the default-argument constructor Kotlin generates: the three properties,
            // then an int mask, then a marker parameter.
            localConstructor = PreValuationInformationResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter.
        return localConstructor!!.newInstance(title, price, textList, maskValue, null)
    }

    override fun toJson(writer: JsonWriter, value: PreValuationInformationResponse?) {
        if (value == null) {
            // Null is rejected here; to write null values, wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("title")
            this.stringAdapter.toJson(writer, value.title)
            writer.name("price")
            this.stringAdapter.toJson(writer, value.price)
            writer.name("textList")
            this.textListAdapter.toJson(writer, value.textList)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(53)
        stringBuilder.append("GeneratedJsonAdapter")
        stringBuilder.append("(PreValuationInformationResponse)")
        return stringBuilder.toString()
    }
}
