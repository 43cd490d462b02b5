/*
 * Converts EuroTaxEquipmentSection values to and from JSON objects with the keys "title" and
 * "elements". fromJson reads the keys in any order and records in a bit mask which of them
 * appeared. If both appeared it calls the constructor directly; otherwise it calls a
 * default-arguments constructor that is looked up by reflection and cached in constructorRef.
 * toJson writes both keys through the same two delegate adapters, so its output reads back through
 * fromJson.
 */
package com.jalvera.classifieddetail.data.remote.model.eurotax.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class EuroTaxEquipmentSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<EuroTaxEquipmentSection>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "elements")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val elementsAdapter: JsonAdapter<List<EuroTaxEquipment>?> = moshi.adapter(Types.newParameterizedType(List::class.java, EuroTaxEquipment::class.java), emptySet(), "elements")

    @Volatile
    private var constructorRef: Constructor<EuroTaxEquipmentSection>? = null

    override fun fromJson(reader: JsonReader): EuroTaxEquipmentSection {
        var title: String? = null
        var elements: List<EuroTaxEquipment>? = null
        // Starts with every bit set; bit 0 stands for "title" and bit 1 for "elements". Reading a
        // key clears its bit even when the value is null, so a repeated key keeps its last value
        // and leaves the mask unchanged.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name has to be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    elements = elementsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared. Example: with only "title" present the mask
        // stays -2, so the branch below runs, and the still-set bit 1 makes the constructor use
        // the default for elements.
        if (mask == -4) {
            return EuroTaxEquipmentSection(
                title = title,
                elements = elements,
            )
        } else {
            // Some fields were missing; the synthetic constructor applies their defaults.
            val localConstructor = constructorRef ?: EuroTaxEquipmentSection::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The cache is not locked, so concurrent first calls may each do the lookup; the
                // later write replaces the earlier one with an equivalent constructor.
                constructorRef = it
            }
            return localConstructor.newInstance(
                title,
                elements,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EuroTaxEquipmentSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("elements")
        elementsAdapter.toJson(writer, value.elements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EuroTaxEquipmentSection)"
}
