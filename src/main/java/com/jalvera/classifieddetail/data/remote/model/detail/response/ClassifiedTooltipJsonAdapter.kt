/*
 * Converts ClassifiedTooltip to and from a JSON object with the keys title, text and info, all
 * read and written through one String adapter. fromJson clears one mask bit for each key it finds.
 * The primary constructor runs only when all three keys appeared. Otherwise the cached reflective
 * default-arguments constructor receives the mask, so absent fields get their declared defaults.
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
class ClassifiedTooltipJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClassifiedTooltip>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "text",
            "info"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Looked up when the first partial object is read and reused after that; Volatile makes the
     * stored value visible across threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<ClassifiedTooltip>? = null

    override fun fromJson(reader: JsonReader): ClassifiedTooltip {
        var title: String? = null
        var text: String? = null
        var info: String? = null
        // Bits are title 0, text 1 and info 2. Starting from -1 keeps every higher bit set, which
        // is why the full-object test compares against 0xfffffff8 rather than zero.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    info = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, with only title present the mask is 0xfffffffe, so the default constructor
        // fills text and info from their defaults.
        return if (mask == 0xfffffff8.toInt()) {
            ClassifiedTooltip(
                title = title,
                text = text,
                info = info
            )
        } else {
            val localConstructor: Constructor<ClassifiedTooltip> =
                cachedConstructor ?: ClassifiedTooltip::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
            localConstructor.newInstance(
                title,
                text,
                info,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null; wrapping the adapter with nullSafe
     * handles that case.
     */
    override fun toJson(writer: JsonWriter, value: ClassifiedTooltip?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("info")
        stringAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    /**
     * 39 is 21 + 17 + 1, the length of the result.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ClassifiedTooltip")
        append(')')
    }
}
