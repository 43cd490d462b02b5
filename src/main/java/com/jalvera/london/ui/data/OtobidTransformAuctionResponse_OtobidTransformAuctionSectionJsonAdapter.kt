/*
 * Converts an OtobidTransformAuctionSection to and from its JSON object form using Moshi. fromJson
 * reads keys through the options table, stores each recognised value in a local, and clears a
 * matching bit in a mask. The mask then decides between the plain constructor and a
 * default-argument constructor found by reflection, which is looked up once and kept in
 * constructorRef. toJson writes all six fields back in a fixed order, using the same child
 * adapters.
 */
package com.jalvera.london.ui.data

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionElement
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionSection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** @see com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionSection */
@StabilityInferred(parameters = 0)
public class OtobidTransformAuctionResponse_OtobidTransformAuctionSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtobidTransformAuctionSection>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson rely on
     * that. Reordering or inserting a name means renumbering the branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "label", "formatting",
            "elements", "step", "info")

    /**
     * One String adapter, obtained once from moshi, serves all five text fields for both reading
     * and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Parameterised List adapter; moshi supplies it, and it handles each element with whatever
     * adapter it has for OtobidTransformAuctionElement.
     */
    private val elementsAdapter: JsonAdapter<List<OtobidTransformAuctionElement>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OtobidTransformAuctionElement::class.java), emptySet(), "elements")

    /**
     * Cached default-argument constructor. It is volatile so a value set by one thread is seen by
     * others. A race only costs a second lookup of the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OtobidTransformAuctionSection>? = null

    public override fun fromJson(reader: JsonReader): OtobidTransformAuctionSection {
        var name: String? = null
        var label: String? = null
        var formatting: String? = null
        var elements: List<OtobidTransformAuctionElement>? = null
        var step: String? = null
        var info: String? = null
        // Starts with every bit set, and bit n is cleared when the key at options index n is read.
        // A bit still set marks a key absent from the JSON. Example: only name and elements
        // present leaves -1 and 0x1.inv() and 0x8.inv(), so bits 0x36 remain, which means label,
        // formatting, step and info are absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    formatting = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    elements = elementsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    step = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    info = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // An unknown key is dropped along with its value, so extra fields in the input
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six low bits clear means every key was seen, so the primary constructor receives the
        // read values directly. A duplicate key just overwrites the earlier value; its bit is
        // already cleared.
        if (mask0 == 0x3f.inv()) {
            return OtobidTransformAuctionSection(name, label, formatting, elements, step, info)
        }
        // Otherwise the Kotlin default-argument constructor is used. Each set bit in the Int mask
        // makes it use that property's default, and the trailing marker is passed null. The listed
        // parameter types must match that constructor exactly, or the lookup throws.
        val localConstructor: Constructor<OtobidTransformAuctionSection> = this.constructorRef ?:
                OtobidTransformAuctionSection::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                List::class.java, String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it}
        return localConstructor.newInstance(name, label, formatting, elements, step, info, mask0,
                null)
    }

    public override fun toJson(writer: JsonWriter, value_: OtobidTransformAuctionSection?): Unit {
        // Only non-null values can be written; callers that need null support wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("formatting")
        stringAdapter.toJson(writer, value_.formatting)
        writer.name("elements")
        elementsAdapter.toJson(writer, value_.elements)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(OtobidTransformAuctionResponse.OtobidTransformAuctionSection)"
}
