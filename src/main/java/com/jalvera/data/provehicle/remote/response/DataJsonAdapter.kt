/*
 * Reads and writes Data as a JSON object with an integer "id", string "iconUrl" and "title", and a
 * "sections" list of SectionsItem. Every field is nullable and none has a mask bit. Absent or null
 * keys therefore become null, and the primary constructor is always used.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "iconUrl", "title", "sections")

    /**
     * Uses the boxed Integer type so that a JSON null can be held as a null id.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by iconUrl and title, which are both nullable strings.
     */
    private val iconUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconUrl")

    private val sectionsAdapter: JsonAdapter<List<SectionsItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SectionsItem::class.java), emptySet(),
            "sections")

    public override fun fromJson(reader: JsonReader): Data {
        var id: Int? = null
        var iconUrl: String? = null
        var title: String? = null
        var sections: List<SectionsItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the value read earlier.
                0 -> id = idAdapter.fromJson(reader)
                1 -> iconUrl = iconUrlAdapter.fromJson(reader)
                // Reads title with the iconUrl adapter; the types match, so both values are parsed
                // the same way.
                2 -> title = iconUrlAdapter.fromJson(reader)
                3 -> sections = sectionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data(
            id = id,
            iconUrl = iconUrl,
            title = title,
            sections = sections,
        )
    }

    public override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four keys in a fixed order, whichever of the values are null.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("iconUrl")
        iconUrlAdapter.toJson(writer, value.iconUrl)
        writer.name("title")
        iconUrlAdapter.toJson(writer, value.title)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.endObject()
    }

    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
