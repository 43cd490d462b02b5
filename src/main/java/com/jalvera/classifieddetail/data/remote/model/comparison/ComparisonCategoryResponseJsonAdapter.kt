/*
 * Reads and writes ComparisonCategoryResponse as a JSON object with Moshi. fromJson walks the
 * object's keys, hands each known key to a shared String or Long adapter, and records in a bit
 * mask which constructor parameters were seen; unknown keys are skipped. When every key was
 * present, the primary constructor is called. Otherwise the Kotlin defaults constructor is found
 * by reflection once, cached, and given the mask, so absent parameters take their declared
 * defaults. toJson emits all three keys in a fixed order.
 */
package com.jalvera.classifieddetail.data.remote.model.comparison

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ComparisonCategoryResponse JsonAdapter.
 */
@Suppress("unused")
@StabilityInferred(parameters = 0)
class ComparisonCategoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComparisonCategoryResponse>() {
    /**
     * The order here fixes the indexes selectName returns: 0 for the name, 1 for the error and 2
     * for the id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comparisonCategoryName",
        "classifiedComparisonError",
        "comparisonCategoryId",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "comparisonCategoryName")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "comparisonCategoryId")

    /**
     * Volatile so a constructor looked up on one thread is seen by the others. Two threads may
     * both do the lookup, which only repeats the reflection.
     */
    @Volatile
    private var constructorCache: Constructor<ComparisonCategoryResponse>? = null

    override fun fromJson(reader: JsonReader): ComparisonCategoryResponse {
        var comparisonCategoryName: String? = null
        var classifiedComparisonError: String? = null
        // 0L is only a placeholder. An absent id is replaced by the class default through the
        // mask, and an explicit null throws below.
        var comparisonCategoryId: Long? = 0L
        // Bit i set means parameter i was absent and should use its default; -1 starts with every
        // bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    comparisonCategoryName = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed as null rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    classifiedComparisonError = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    comparisonCategoryId = longAdapter.fromJson(reader)

                    if (comparisonCategoryId == null) {
                        throw Util.unexpectedNull(
                            "comparisonCategoryId",
                            "comparisonCategoryId",
                            reader,
                        )
                    }

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys were read. With
        // only comparisonCategoryId present, the mask is 0xfffffffb: bits 0 and 1 remain set, and
        // the reflective path supplies both strings' defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            ComparisonCategoryResponse(
                comparisonCategoryName,
                classifiedComparisonError,
                comparisonCategoryId!!,
            )
        } else {
            val localConstructor: Constructor<ComparisonCategoryResponse> =
                this@ComparisonCategoryResponseJsonAdapter.constructorCache
                    ?: ComparisonCategoryResponse::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Long::class.javaPrimitiveType, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this@ComparisonCategoryResponseJsonAdapter.constructorCache = it }
            localConstructor.newInstance(
                comparisonCategoryName,
                classifiedComparisonError,
                comparisonCategoryId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ComparisonCategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("comparisonCategoryName")
        stringAdapter.toJson(writer, value_.comparisonCategoryName)
        writer.name("classifiedComparisonError")
        stringAdapter.toJson(writer, value_.classifiedComparisonError)
        writer.name("comparisonCategoryId")
        longAdapter.toJson(writer, value_.comparisonCategoryId)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ComparisonCategoryResponse").append(')')
    }
}
