/*
 * Turns a JSON object into a BidDetailModel.TabModel.Section and back, using Moshi's streaming
 * reader and writer. Reading matches each key against a fixed options table and hands the value to
 * a nullable String, Boolean or List<Section> adapter, clearing one bit of a mask per field seen.
 * Once the object closes, the mask picks the constructor: if all fourteen keys were present, the
 * plain constructor runs directly. Otherwise a reflectively found constructor receives the mask,
 * so that missing fields keep their defaults. Writing emits the fourteen names in a fixed order,
 * and nested sections in elements and groups recurse through the list adapter.
 */
package com.jalvera.london.manager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class BidDetailModel_TabModel_SectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<BidDetailModel.TabModel.Section>() {
    /**
     * Index order here is the contract for the when branches in fromJson: position 0 is id through
     * 13 for vehicleDamageInquiryImageUrl, and bit n of the mask belongs to index n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "title",
        "subTitle",
        "text",
        "infoText",
        "optional",
        "elements",
        "groups",
        "expertisePdfUrl",
        "expertiseDamageMapWebViewUrl",
        "descriptionDisclaimerText",
        "expertiseDisclaimerText",
        "vehicleDamageInquiryImageUrl"
    )

    /**
     * One nullable String adapter serves all eleven string properties; the property name passed is
     * just the first of those users.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    /**
     * Boxed Boolean type, so a JSON null decodes to null rather than failing as a primitive
     * boolean adapter would.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "optional"
    )

    /**
     * Built from the parameterized type List<Section>, so each list element is decoded as a
     * Section again; elements and groups share it, letting sections nest as deep as the JSON does.
     */
    private val listAdapter: JsonAdapter<List<BidDetailModel.TabModel.Section>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BidDetailModel.TabModel.Section::class.java
            ), emptySet(),
            "elements"
        )

    @Volatile
    private var cachedConstructor: Constructor<BidDetailModel.TabModel.Section>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BidDetailModel.TabModel.Section {
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var subTitle: String? = null
        var text: String? = null
        var infoText: String? = null
        var optional: Boolean? = null
        var elements: List<BidDetailModel.TabModel.Section>? = null
        var groups: List<BidDetailModel.TabModel.Section>? = null
        var expertisePdfUrl: String? = null
        var expertiseDamageMapWebViewUrl: String? = null
        var descriptionDisclaimerText: String? = null
        var expertiseDisclaimerText: String? = null
        var vehicleDamageInquiryImageUrl: String? = null

        // Starts with every bit set, and each recognised key clears its own bit, so a set bit
        // among the low fourteen means that property was absent. Example: an object with only id
        // and title clears bits 0 and 2, giving 0xfffffffa.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the default with null. A repeated key overwrites the earlier value
                    // and clears an already clear bit.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    title = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    subTitle = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    text = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    infoText = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    optional = this.booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    elements = this.listAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    groups = this.listAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    expertisePdfUrl = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    expertiseDamageMapWebViewUrl = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    descriptionDisclaimerText = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    expertiseDisclaimerText = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    vehicleDamageInquiryImageUrl = this.stringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 is the start value with only bits 0 through 13 cleared, which is reached only
        // when all fourteen keys appeared; then no defaults are needed and the plain constructor
        // takes every decoded value. The 0xfffffffa example fails this test and takes the
        // reflective path.
        if (mask == 0xffffc000.toInt()) {
            return BidDetailModel.TabModel.Section(
                id,
                type,
                title,
                subTitle,
                text,
                infoText,
                optional,
                elements,
                groups,
                expertisePdfUrl,
                expertiseDamageMapWebViewUrl,
                descriptionDisclaimerText,
                expertiseDisclaimerText,
                vehicleDamageInquiryImageUrl
            )
        } else {
            // The parameter list mirrors the Kotlin synthetic constructor for default arguments:
            // the fourteen property types, then an Int bitmask and the default-constructor marker.
            // Boolean must be the boxed class and the mask the primitive int, or
            // getDeclaredConstructor finds no match and throws.
            val localConstructor = this.cachedConstructor
                ?: BidDetailModel.TabModel.Section::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.cachedConstructor = it
                }
            // Passes mask unchanged; under the Kotlin default-argument convention each set bit
            // makes that parameter take its declared default, and the trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                id,
                type,
                title,
                subTitle,
                text,
                infoText,
                optional,
                elements,
                groups,
                expertisePdfUrl,
                expertiseDamageMapWebViewUrl,
                descriptionDisclaimerText,
                expertiseDisclaimerText,
                vehicleDamageInquiryImageUrl,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: BidDetailModel.TabModel.Section?
    ) {
        // Rejects null with NullPointerException instead of writing JSON null; a nullSafe()
        // wrapper deals with null before this point.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every property is written, including nulls, which the nullable adapters pass to the
            // writer; whether such a name then appears with null depends on the writer's
            // serializeNulls setting. Reading does not rely on this order.
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, value.id)
            writer.name("type")
            this.stringAdapter.toJson(writer, value.type)
            writer.name("title")
            this.stringAdapter.toJson(writer, value.title)
            writer.name("subTitle")
            this.stringAdapter.toJson(writer, value.subTitle)
            writer.name("text")
            this.stringAdapter.toJson(writer, value.text)
            writer.name("infoText")
            this.stringAdapter.toJson(writer, value.infoText)
            writer.name("optional")
            this.booleanAdapter.toJson(writer, value.optional)
            writer.name("elements")
            this.listAdapter.toJson(writer, value.elements)
            writer.name("groups")
            this.listAdapter.toJson(writer, value.groups)
            writer.name("expertisePdfUrl")
            this.stringAdapter.toJson(writer, value.expertisePdfUrl)
            writer.name("expertiseDamageMapWebViewUrl")
            this.stringAdapter.toJson(writer, value.expertiseDamageMapWebViewUrl)
            writer.name("descriptionDisclaimerText")
            this.stringAdapter.toJson(writer, value.descriptionDisclaimerText)
            writer.name("expertiseDisclaimerText")
            this.stringAdapter.toJson(writer, value.expertiseDisclaimerText)
            writer.name("vehicleDamageInquiryImageUrl")
            this.stringAdapter.toJson(writer, value.vehicleDamageInquiryImageUrl)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Capacity 53 is the exact length of the result: 20 for GeneratedJsonAdapter, two
        // parentheses and 31 for the class path.
        val sb = StringBuilder(53)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("BidDetailModel.TabModel.Section")
        sb.append(')')
        return sb.toString()
    }
}
