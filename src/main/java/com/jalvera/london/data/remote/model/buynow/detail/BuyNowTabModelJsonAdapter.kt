/*
 * Converts between BuyNowTabModel objects and JSON objects with the keys id, title, infoText and
 * sections. fromJson reads keys in any order through an options table and keeps a bit mask of the
 * keys it has seen. When all four are seen it calls the primary constructor; otherwise it calls
 * Kotlin's defaults constructor, found by reflection and cached in constructorRef. toJson writes
 * the four keys in a fixed order through the same child adapters.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuyNowTabModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuyNowTabModel>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "infoText", "sections")

    /**
     * One string adapter serves id, title and infoText, because all three share the type String?.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfBuyNowTabSectionAdapter: JsonAdapter<List<BuyNowTabSection>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BuyNowTabSection::class.java), emptySet(),
            "sections")

    @Volatile
    private var constructorRef: Constructor<BuyNowTabModel>? = null

    override fun fromJson(reader: JsonReader): BuyNowTabModel? {
        reader.beginObject()

        var id: String? = null
        var title: String? = null
        var infoText: String? = null
        var sections: List<BuyNowTabSection>? = null

        // Bits 0 to 3 stand for id, title, infoText and sections, in the order of the options
        // table. Reading a key clears its bit, even when the value is JSON null.
        var constructorMask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 2.inv()
                }
                2 -> {
                    infoText = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 4.inv()
                }
                3 -> {
                    sections = listOfBuyNowTabSectionAdapter.fromJson(reader)
                    constructorMask = constructorMask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values instead of failing the
                    // parse.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The value 0xFFFFFFF0 means the low four bits are cleared, so every key appeared. For
        // example, JSON with only id and sections leaves the mask at 0xFFFFFFF6, bits 1 and 2 stay
        // set, and title and infoText take their defaults through the reflective path.
        return if (constructorMask == 0xFFFFFFF0.toInt()) {
            BuyNowTabModel(
                id,
                title,
                infoText,
                sections
            )
        } else {
            // The parameter types follow the declaration order, then an int mask and the marker
            // class. A null is passed for the marker when the constructor is invoked.
            val localConstructor: Constructor<BuyNowTabModel> = constructorRef
                ?: BuyNowTabModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            localConstructor.newInstance(
                id,
                title,
                infoText,
                sections,
                constructorMask,
                null
            )
        }
    }

    /**
     * A null value throws, because this adapter only handles non-null objects. Whether null fields
     * appear in the output depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: BuyNowTabModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("infoText")
        stringAdapter.toJson(writer, value_.infoText)
        writer.name("sections")
        listOfBuyNowTabSectionAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 36 is the 21-character prefix, the 14-character class name and the
        // closing parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("BuyNowTabModel")
            append(')')
        }
    }

}
