/*
 * Converts VehicleTaxRateSummary values to and from JSON objects with the keys "minAge", "maxAge"
 * and "taxValue". fromJson collects each value into a nullable local and clears one mask bit for
 * each key it reads. When all three keys were read it calls the constructor directly; when any key
 * is absent it calls a reflective default-arguments constructor cached in constructorRef, which
 * receives the mask. toJson writes the three keys in a fixed order using the same delegate
 * adapters.
 */
package com.jalvera.classifieddetail.data.remote.model.eurotax.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class VehicleTaxRateSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleTaxRateSummary>() {

    private val options: JsonReader.Options = JsonReader.Options.of("minAge", "maxAge", "taxValue")

    /**
     * Boxed Int keeps nulls possible, and one adapter instance is reused for both minAge and
     * maxAge.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "minAge")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "taxValue")

    @Volatile
    private var constructorRef: Constructor<VehicleTaxRateSummary>? = null

    override fun fromJson(reader: JsonReader): VehicleTaxRateSummary {
        var minAge: Int? = null
        var maxAge: Int? = null
        var taxValue: Double? = null
        // Bit 0 is "minAge", bit 1 "maxAge" and bit 2 "taxValue". An explicit null still clears
        // its bit, so that value reaches the constructor as null and not as the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so it is skipped
                    // here along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    minAge = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    maxAge = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    taxValue = doubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // -8 is the mask with the three low bits cleared. Example: a payload with only "taxValue"
        // gives -1 with bit 2 cleared, which is -5, so the fallback runs and minAge and maxAge
        // take their declared defaults.
        if (mask == -8) {
            return VehicleTaxRateSummary(
                minAge = minAge,
                maxAge = maxAge,
                taxValue = taxValue,
            )
        } else {
            // Some fields were missing; the synthetic constructor applies their defaults.
            val localConstructor = constructorRef ?: VehicleTaxRateSummary::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The field is volatile but unlocked, so two first calls may both look the
                // constructor up; either result is the same constructor.
                constructorRef = it
            }
            // The parameter types above and these arguments must stay in declaration order
            // (Integer, Integer, Double), followed by the int mask and a null marker; a mismatch
            // makes getDeclaredConstructor throw NoSuchMethodException.
            return localConstructor.newInstance(
                minAge,
                maxAge,
                taxValue,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VehicleTaxRateSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minAge")
        integerAdapter.toJson(writer, value.minAge)
        writer.name("maxAge")
        integerAdapter.toJson(writer, value.maxAge)
        writer.name("taxValue")
        doubleAdapter.toJson(writer, value.taxValue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VehicleTaxRateSummary)"
}
