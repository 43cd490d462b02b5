/*
 * Reads and writes Content as a JSON object with an optional "title" string and an "attributes"
 * list of Attribute. A missing title simply stays null. A missing attributes key is tracked in a
 * bit mask, so that a cached reflective constructor can fill in the declared default for that
 * parameter.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "attributes")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val attributesAdapter: JsonAdapter<List<Attribute>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Attribute::class.java), emptySet(), "attributes")

    @Volatile
    private var constructorRef: Constructor<Content>? = null

    public override fun fromJson(reader: JsonReader): Content {
        var title: String? = null
        var attributes: List<Attribute>? = null
        // Every bit starts set; only bit 1, for attributes, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Title has no mask bit, so when it is absent it is passed as null rather than
                // defaulted.
                0 -> title = titleAdapter.fromJson(reader)
                1 -> {
                    attributes = attributesAdapter.fromJson(reader)
                    // 0xfffffffd is -1 with bit 1 (value 2) cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with only "title" leaves mask0 at -1 and skips this branch, so the
        // mask-taking constructor supplies the default for attributes. With "attributes" present,
        // even as null, the plain constructor runs.
        if (mask0 == 0xfffffffd.toInt()) {
            return Content(title, attributes)
        }
        // Looked up once and then cached; the extra int and marker parameters belong to the
        // default-argument constructor.
        val localConstructor: Constructor<Content> = this.constructorRef ?:
                Content::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            title,
            attributes,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: Content?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Content").append(')')
    }
}
