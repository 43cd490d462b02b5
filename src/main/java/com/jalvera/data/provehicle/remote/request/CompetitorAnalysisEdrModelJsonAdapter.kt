/*
 * Maps a CompetitorAnalysisEdrModel to and from a JSON object with the strings action, section and
 * uniqTrackId. While reading, fromJson clears one bit of a mask for each key it finds. When all
 * three keys appear it calls the constructor directly. Otherwise it calls the Kotlin
 * default-arguments constructor through reflection, so missing keys take the class's default
 * values instead of null.
 */
package com.jalvera.data.provehicle.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetitorAnalysisEdrModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompetitorAnalysisEdrModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "section",
        "uniqTrackId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "action")

    @Volatile
    private var constructorRef: Constructor<CompetitorAnalysisEdrModel>? = null

    override fun fromJson(reader: JsonReader): CompetitorAnalysisEdrModel {
        var action: String? = null
        var section: String? = null
        var uniqTrackId: String? = null
        // Each bit still set marks a parameter that was absent and takes its default value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    // -2 has every bit set except bit 0, so this clears the action bit. A key that
                    // is present with a JSON null still clears its bit, so null is passed instead
                    // of the default.
                    mask = mask and -2
                }
                1 -> {
                    section = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    uniqTrackId = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared, so every key was seen. For example, if only action
        // is present the mask is -1 and -2 = -2, which is not -8, so the reflective path runs.
        if (mask == -8) {
            return CompetitorAnalysisEdrModel(
                action = action,
                section = section,
                uniqTrackId = uniqTrackId,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: CompetitorAnalysisEdrModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask tells the constructor which parameters to replace with their defaults, and
            // the trailing null fills the marker parameter.
            return constructor.newInstance(
                action,
                section,
                uniqTrackId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompetitorAnalysisEdrModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("section")
        stringAdapter.toJson(writer, value_.section)
        writer.name("uniqTrackId")
        stringAdapter.toJson(writer, value_.uniqTrackId)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CompetitorAnalysisEdrModel").append(')')
    }
}
