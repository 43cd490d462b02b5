/*
 * Converts FlowStatus to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed name table and reads its value with a shared nullable Int or String adapter. It records in
 * a bit mask which of the four keys appeared. If all four came, it calls the constructor directly.
 * Otherwise it reflectively calls Kotlin's default-argument constructor with that mask, so absent
 * properties take their declared defaults, and caches the constructor. toJson writes all four keys
 * in fixed order.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [FlowStatus].
 */
class FlowStatusJsonAdapter(moshi: Moshi) : JsonAdapter<FlowStatus>() {
    /**
     * Index order here sets the numbers selectName returns in fromJson and the mask bit each key
     * clears, so reordering names must be mirrored in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentStep", "totalStep", "type",
        "title")

    /**
     * One adapter serves both Int properties; the trailing name appears in lookup error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "currentStep")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * Filled lazily on the first partial object; two threads racing here may each look the
     * constructor up, which just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FlowStatus>? = null

    override fun fromJson(reader: JsonReader): FlowStatus {
        var currentStep: Int? = null
        var totalStep: Int? = null
        var type: String? = null
        var title: String? = null
        // A set bit marks a parameter that was not read and keeps its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their whole value; a repeated key
            // overwrites the earlier value, and an explicit JSON null still clears its bit.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currentStep = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalStep = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // All four keys clear bits 0 to 3, turning -1 into 0xfffffff0; if only title came, the
        // mask is 0xfffffff7 and the reflective path runs.
        if (mask0 == 0xfffffff0.toInt()) {
            return FlowStatus(
                currentStep = currentStep,
                totalStep = totalStep,
                type = type,
                title = title
            )
        } else {
            val localConstructor = this.constructorRef ?: FlowStatus::class.java.getDeclaredConstructor(
                Integer::class.javaObjectType,
                Integer::class.javaObjectType,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                currentStep,
                totalStep,
                type,
                title,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FlowStatus?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("currentStep")
        nullableIntAdapter.toJson(writer, value_.currentStep)
        writer.name("totalStep")
        nullableIntAdapter.toJson(writer, value_.totalStep)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * Capacity 32 matches the result exactly: 21 characters of prefix, 10 for FlowStatus, one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FlowStatus").append(')')
    }
}
