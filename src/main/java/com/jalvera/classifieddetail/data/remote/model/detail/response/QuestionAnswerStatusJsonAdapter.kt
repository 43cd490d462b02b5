/*
 * Converts a QuestionAnswerStatus to and from a JSON object holding the single key "isCONeeded".
 * fromJson records in a bit mask whether that key was present. When it was, the class is built
 * with its normal constructor. When it was absent, the Kotlin default-arguments constructor is
 * looked up by reflection and called with the mask, so the property's declared default applies.
 * The looked-up constructor is cached in a field shared by all calls.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

//GENERATED CODE
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
@StabilityInferred(parameters = 0)
internal class QuestionAnswerStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionAnswerStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isCONeeded")

    private val isCONeededAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isCONeeded")

    @Volatile
    private var constructorRef: Constructor<QuestionAnswerStatus>? = null

    override fun fromJson(reader: JsonReader): QuestionAnswerStatus {
        // The initial false is only a placeholder: it is either replaced by the parsed value or
        // ignored by the defaults constructor while bit 0 of mask0 stays set.
        var isCONeeded: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isCONeeded = isCONeededAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCONeeded",
                        "isCONeeded", reader)
                    // Clearing bit 0 records that the key was present, so its value must be used
                    // rather than the default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Here 0xfffffffe is -1 with only bit 0 cleared, which is the state after the key was
        // read, so the value is passed directly. An empty object leaves mask0 at -1 and takes the
        // reflective branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            QuestionAnswerStatus(
                isCONeeded = isCONeeded!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<QuestionAnswerStatus> = this.constructorRef ?:
            QuestionAnswerStatus::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored after lookup, so getDeclaredConstructor runs only while the cache is
                    // still empty.
                    this.constructorRef = it
                }
            // The mask still has bit 0 set, so the constructor ignores the placeholder false and
            // uses the default. The final null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                isCONeeded, // 0
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: QuestionAnswerStatus?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isCONeeded")
        isCONeededAdapter.toJson(writer, `value`.isCONeeded)
        writer.endObject()
    }

    /**
     * The capacity 42 is 21 + 20 + 1, the lengths of the three appended pieces.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("QuestionAnswerStatus").append(')')
    }
}
