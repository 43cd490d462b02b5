/*
 * Converts between JSON objects and ClassifiedDetailVehicleEvaluation values with Moshi, covering
 * four String fields. fromJson reads each matched key into a local and clears that key's bit in
 * mask0. With all four present, it calls the constructor directly. Otherwise it calls Kotlin's
 * default-argument constructor through a reflective lookup cached in constructorRef, so absent
 * keys take their defaults. toJson writes the four names in the same order.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ClassifiedDetailVehicleEvaluationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassifiedDetailVehicleEvaluation>() {
    /**
     * "description" is index 0 and "linkText" is index 3; index n pairs with mask bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "header", "link",
        "linkText")

    /**
     * The single String adapter serves all four fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "description")

    /**
     * 55 is the exact length: 21 for the prefix, 33 for "ClassifiedDetailVehicleEvaluation" and 1
     * for the parenthesis.
     */
    public override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("ClassifiedDetailVehicleEvaluation").append(')') }

    public override fun fromJson(reader: JsonReader): ClassifiedDetailVehicleEvaluation {
        var description: String? = null
        var header: String? = null
        var link: String? = null
        var linkText: String? = null
        // Every bit starts set. After the loop, a set bit among the low four means the matching
        // key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // No option matched, so the unknown name and its value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears bit 1, so description is passed as null rather than
                    // defaulted.
                    description = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1u inv)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    header = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (2u inv)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    link = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (4u inv)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    linkText = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (8u inv)
                    mask0 = mask0 and (8.inv())
                }
                else -> {}
            }
        }
        reader.endObject()
        // -16 is -1 with bits 1, 2, 4 and 8 cleared, meaning all four keys were seen. Example:
        // JSON with only "header" and "link" gives -1 and ~2 and ~4 = -7. Bits 1 and 8 remain set,
        // so description and linkText take their defaults.
        return if (mask0 == -16) {
            ClassifiedDetailVehicleEvaluation(description, header, link, linkText)
        } else {
            // The looked-up constructor takes the four Strings, the Int mask and a marker. It is
            // stored after the first lookup so later calls skip reflection.
            val localConstructor: Constructor<ClassifiedDetailVehicleEvaluation> = this.constructorRef ?:
                ClassifiedDetailVehicleEvaluation::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // Arguments follow the declared parameter order; null fills the marker slot.
            localConstructor.newInstance(description, header, link, linkText, mask0, null)
        }
    }

    /**
     * A null value throws. Otherwise the four keys are always written in order, with each field
     * handed to the String adapter.
     */
    public override fun toJson(writer: JsonWriter, value: ClassifiedDetailVehicleEvaluation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("header")
        this.stringAdapter.toJson(writer, value.header)
        writer.name("link")
        this.stringAdapter.toJson(writer, value.link)
        writer.name("linkText")
        this.stringAdapter.toJson(writer, value.linkText)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ClassifiedDetailVehicleEvaluation>? = null
}
