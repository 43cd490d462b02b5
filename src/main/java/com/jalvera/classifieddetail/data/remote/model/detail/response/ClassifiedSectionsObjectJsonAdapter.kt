/*
 * Converts ClassifiedSectionsObject to and from a JSON object with the keys attributes,
 * formatting, id and label, using a list adapter for attributes and one String adapter for the
 * other three. fromJson records in a bit mask which keys appeared. If all four appeared it calls
 * the primary constructor. Otherwise it calls Kotlin's default-arguments constructor, which it
 * finds once by reflection and caches, so absent keys get their declared defaults.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ClassifiedSectionsObjectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClassifiedSectionsObject>() {

    /**
     * selectName returns the position in this list, so the when branches 0 to 3 must follow this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "attributes",
            "formatting",
            "id",
            "label"
        )

    private val attributesAdapter: JsonAdapter<List<ClassifiedSectionsAttributesObject>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ClassifiedSectionsAttributesObject::class.java), emptySet(), "attributes")

    private val formattingAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "formatting")

    @Volatile
    private var cachedConstructor: Constructor<ClassifiedSectionsObject>? = null

    override fun fromJson(reader: JsonReader): ClassifiedSectionsObject {
        var attributes: List<ClassifiedSectionsAttributesObject>? = null
        var formatting: String? = null
        var id: String? = null
        var label: String? = null
        // Every bit starts set, and each key found clears its own bit (attributes 0, formatting 1,
        // id 2, label 3). A key sent as JSON null still clears its bit, so null is kept instead of
        // the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attributes = attributesAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    formatting = formattingAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    id = formattingAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    label = formattingAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all clear. For example, with only id and label present
        // the mask is 0xfffffff3, so attributes and formatting take their defaults.
        return if (mask == 0xfffffff0.toInt()) {
            ClassifiedSectionsObject(
                attributes = attributes,
                formatting = formatting,
                id = id,
                label = label
            )
        } else {
            val localConstructor: Constructor<ClassifiedSectionsObject> =
                cachedConstructor ?: ClassifiedSectionsObject::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            // The final null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            localConstructor.newInstance(
                attributes,
                formatting,
                id,
                label,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ClassifiedSectionsObject?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.name("formatting")
        formattingAdapter.toJson(writer, value.formatting)
        writer.name("id")
        formattingAdapter.toJson(writer, value.id)
        writer.name("label")
        formattingAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    /**
     * 46 is the exact length of GeneratedJsonAdapter(ClassifiedSectionsObject): 21 + 24 + 1
     * characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ClassifiedSectionsObject")
        append(')')
    }
}
