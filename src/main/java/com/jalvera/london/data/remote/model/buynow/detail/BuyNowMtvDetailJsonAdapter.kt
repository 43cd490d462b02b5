/*
 * Converts between BuyNowMtvDetail objects and JSON objects with the keys header and
 * disclaimerText, using Moshi's streaming reader and writer. The constructor gets child adapters
 * from the Moshi instance for the header list and the disclaimer string. fromJson records which
 * keys it saw and uses that record to choose a constructor. toJson writes both keys in a fixed
 * order and throws on a null object.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuyNowMtvDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuyNowMtvDetail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("header", "disclaimerText")

    private val listOfHeaderAdapter: JsonAdapter<List<Header>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Header::class.java), emptySet(), "header")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "disclaimerText")

    @Volatile
    private var constructorRef: Constructor<BuyNowMtvDetail>? = null

    override fun fromJson(reader: JsonReader): BuyNowMtvDetail? {
        reader.beginObject()

        var header: List<Header>? = null
        var disclaimerText: String? = null

        // The mask starts with every bit set. Each key that is read clears its own bit: bit 0 for
        // header and bit 1 for disclaimerText. A key counts as present even when its value is JSON
        // null, and a repeated key overwrites the earlier value.
        var constructorMask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    header = listOfHeaderAdapter.fromJson(reader)
                    constructorMask = constructorMask and 1.inv()
                }
                1 -> {
                    disclaimerText = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If both bits are cleared, both keys were seen and the primary constructor gets the
        // values that were read. For example, if only header was read, the mask is 0xFFFFFFFE and
        // the other branch runs.
        return if (constructorMask == 0xFFFFFFFC.toInt()) {
            BuyNowMtvDetail(
                header,
                disclaimerText
            )
        } else {
            // Otherwise the Kotlin defaults constructor receives the mask, where each set bit
            // makes that parameter take its declared default, followed by a null marker. The
            // constructor is found by reflection and cached, but two first calls running at once
            // may each look it up.
            val localConstructor: Constructor<BuyNowMtvDetail> = constructorRef
                ?: BuyNowMtvDetail::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            localConstructor.newInstance(
                header,
                disclaimerText,
                constructorMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BuyNowMtvDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        listOfHeaderAdapter.toJson(writer, value_.header)
        writer.name("disclaimerText")
        stringAdapter.toJson(writer, value_.disclaimerText)
        writer.endObject()
    }

    /**
     * The capacity of 37 is 21 prefix characters, 15 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("BuyNowMtvDetail")
            append(')')
        }
    }
}
