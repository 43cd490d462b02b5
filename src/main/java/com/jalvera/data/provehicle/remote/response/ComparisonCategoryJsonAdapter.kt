/*
 * Reads and writes ComparisonCategory as a JSON object with keys "text", "logo" and "trend". Text
 * and logo must be present and non-null, while trend is optional. A bit mask records whether trend
 * was seen. When it was not, a constructor that takes the mask is found by reflection so the class
 * can apply its declared default, and that constructor is looked up once and cached in
 * constructorRef.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ComparisonCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ComparisonCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "logo", "trend")

    /**
     * Serves both text and logo, since both are non-null strings.
     */
    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val trendAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trend")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; a race can at
     * worst look it up more than once.
     */
    @Volatile
    private var constructorRef: Constructor<ComparisonCategory>? = null

    public override fun fromJson(reader: JsonReader): ComparisonCategory {
        var text: String? = null
        var logo: String? = null
        var trend: String? = null
        // Starts with every bit set; a set bit tells the Kotlin default-argument constructor to
        // use the declared default for that parameter position.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws unexpectedNull here, while an absent key is
                    // reported as missingProperty only after the object ends.
                    text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    logo = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
                }
                2 -> {
                    trend = trendAdapter.fromJson(reader)
                    // Clears bit 2, the third parameter (trend). An explicit "trend": null
                    // therefore passes null rather than the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to 0xfffffffb only when trend was read. In that case every value is known and the
        // ordinary constructor is used; otherwise mask0 is still -1.
        if (mask0 == 0xfffffffb.toInt()) {
            return ComparisonCategory(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
                trend = trend,
            )
        }
        // The parameters are the three strings, the int mask and the marker type that sets this
        // constructor apart from the primary one; the trailing null fills the marker slot.
        val localConstructor: Constructor<ComparisonCategory> = this.constructorRef ?:
                ComparisonCategory::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            text ?: throw Util.missingProperty("text", "text", reader),
            logo ?: throw Util.missingProperty("logo", "logo", reader),
            trend,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: ComparisonCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("logo")
        textAdapter.toJson(writer, value.logo)
        writer.name("trend")
        trendAdapter.toJson(writer, value.trend)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ComparisonCategory").append(')')
    }
}
