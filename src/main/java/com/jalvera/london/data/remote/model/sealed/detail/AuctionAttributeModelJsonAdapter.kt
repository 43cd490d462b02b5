/*
 * Converts JSON objects to AuctionAttributeModel and back. fromJson reads each known key into a
 * local and clears that key's bit in a mask. It then builds the model either directly or through
 * the Kotlin defaults constructor, which is found by reflection and cached in constructorRef.
 * toJson writes both fields in a fixed order, and one stringAdapter serves both fields.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AuctionAttributeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuctionAttributeModel>() {
    /**
     * The key order sets what selectName returns: 0 for value, 1 for canonicalName, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "canonicalName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "value")

    @Volatile
    private var constructorRef: Constructor<AuctionAttributeModel>? = null

    override fun fromJson(reader: JsonReader): AuctionAttributeModel {
        var value: String? = null
        var canonicalName: String? = null
        // All bits start set, and a set bit marks a parameter not found in the JSON. A key present
        // with a null value still clears its bit, and a repeated key overwrites the local, so the
        // last one wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    canonicalName = stringAdapter.fromJson(reader)
                    // When both keys are read, the mask ends as 0xfffffffc. When only value is
                    // read, it stays 0xfffffffe, and bit 1 tells the defaults constructor to use
                    // the declared default for canonicalName.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, including any
                    // nested value, so extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields read: primary constructor; otherwise the defaults constructor fills the missing ones.
        return if (mask0 == 0xfffffffc.toInt()) {
            AuctionAttributeModel(
                value = value,
                canonicalName = canonicalName
            )
        } else {
            // The reflective lookup runs only while constructorRef is null, and later calls reuse
            // the cached constructor. Its parameters are the two fields, then the mask int, then
            // the marker, which is passed as null below.
            val localConstructor: Constructor<AuctionAttributeModel> =
                this.constructorRef ?:
                AuctionAttributeModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                value,
                canonicalName,
                mask0,
                null
            )
        }
    }

    /**
     * Both names are always written, in the same order used for reading. A null model is rejected
     * instead of being written.
     */
    override fun toJson(writer: JsonWriter, value_: AuctionAttributeModel?) {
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

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AuctionAttributeModel").append(')') }
}
