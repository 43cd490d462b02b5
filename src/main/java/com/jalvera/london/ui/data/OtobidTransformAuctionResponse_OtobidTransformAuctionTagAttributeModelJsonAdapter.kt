/*
 * Converts an OtobidTransformAuctionTagAttributeModel to and from a JSON object with three string
 * keys, using Moshi. fromJson records which keys were present in a bit mask. If all three were
 * present it calls the plain constructor. If not, it calls the default-argument constructor, which
 * it finds by reflection once and caches in constructorRef. toJson writes label, value and level
 * in that order.
 */
package com.jalvera.london.ui.data

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionTagAttributeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** @see com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionTagAttributeModel */
@StabilityInferred(parameters = 0)
public class OtobidTransformAuctionResponse_OtobidTransformAuctionTagAttributeModelJsonAdapter(
        moshi: Moshi) : JsonAdapter<OtobidTransformAuctionTagAttributeModel>() {
    /**
     * Index order here is what selectName returns and what the when branches and bits 0x1, 0x2,
     * 0x4 assume.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "level")

    /**
     * Shared String adapter used for all three fields in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    /**
     * Lazily cached reflective constructor. It is volatile so the cached value is visible across
     * threads; two concurrent first calls both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OtobidTransformAuctionTagAttributeModel>? = null

    public override fun fromJson(reader: JsonReader):
            OtobidTransformAuctionTagAttributeModel {
        var label: String? = null
        var value: String? = null
        var level: String? = null
        // Every bit starts set and each key read clears its bit. Example: JSON holding only label
        // gives 0x1.inv(), leaving bits 0x6 set, so value and level take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    level = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their values instead of failing
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits clear means all keys were present, so the primary constructor is called
        // without reflection.
        if (mask0 == 0x7.inv()) {
            return OtobidTransformAuctionTagAttributeModel(label, value, level)
        }
        // The default-argument constructor takes the three Strings, then a primitive int mask and
        // a marker. A set bit in the mask makes that parameter use its declared default.
        val localConstructor:
                Constructor<OtobidTransformAuctionTagAttributeModel> =
                this.constructorRef ?:
                OtobidTransformAuctionTagAttributeModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it}
        return localConstructor.newInstance(label, value, level, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value_: OtobidTransformAuctionTagAttributeModel?):
            Unit {
        // A null value is rejected here; nullSafe() is the way to allow writing null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("level")
        stringAdapter.toJson(writer, value_.level)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(OtobidTransformAuctionResponse.OtobidTransformAuctionTagAttributeModel)"
}
