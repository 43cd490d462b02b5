/*
 * Converts between JSON objects and ClassifiedDetailVideosUrlsObject values with Moshi, covering
 * three String fields. fromJson matches keys against options, stores the values and clears one
 * mask0 bit per key. It builds the object directly when all three were seen, or else through
 * Kotlin's default-argument constructor, which is found by reflection and cached in
 * constructorRef. toJson writes the same three names back.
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
class ClassifiedDetailVideosUrlsObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassifiedDetailVideosUrlsObject>() {
    /**
     * The key names must match the JSON exactly, including their case: index 0 is "thumbnail", 1
     * is "dEFAULT_FLV" and 2 is "dEFAULT_MP4".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail", "dEFAULT_FLV",
        "dEFAULT_MP4")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "thumbnail")

    /**
     * 54 is the exact length: 21 for the prefix, 32 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("ClassifiedDetailVideosUrlsObject").append(')') }

    public override fun fromJson(reader: JsonReader): ClassifiedDetailVideosUrlsObject {
        var thumbnail: String? = null
        var dEFAULTFLV: String? = null
        var dEFAULTMP4: String? = null
        // Bits 1, 2 and 4 start set and are cleared as their keys are read; any left set select
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognised name is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    thumbnail = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1u inv)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    dEFAULTFLV = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (2u inv)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    dEFAULTMP4 = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (4u inv)
                    mask0 = mask0 and (4.inv())
                }
                else -> {}
            }
        }
        reader.endObject()
        // -8 means the low three bits were all cleared. Example: JSON holding only "dEFAULT_MP4"
        // gives -1 and ~4 = -5, so thumbnail and dEFAULTFLV take their defaults through the
        // reflective path.
        return if (mask0 == -8) {
            ClassifiedDetailVideosUrlsObject(thumbnail, dEFAULTFLV, dEFAULTMP4)
        } else {
            // The lookup runs only while constructorRef is null; its parameter list is three
            // Strings, the Int mask and the marker.
            val localConstructor: Constructor<ClassifiedDetailVideosUrlsObject> = this.constructorRef ?:
                ClassifiedDetailVideosUrlsObject::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // mask0 tells the constructor which of the three values to replace with defaults; null
            // fills the marker.
            localConstructor.newInstance(thumbnail, dEFAULTFLV, dEFAULTMP4, mask0, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null. Otherwise all three keys are written in
     * order.
     */
    public override fun toJson(writer: JsonWriter, value: ClassifiedDetailVideosUrlsObject?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        this.stringAdapter.toJson(writer, value.thumbnail)
        writer.name("dEFAULT_FLV")
        // The property defaultFlv is written under "dEFAULT_FLV", the same key fromJson reads into
        // dEFAULTFLV.
        this.stringAdapter.toJson(writer, value.defaultFlv)
        writer.name("dEFAULT_MP4")
        this.stringAdapter.toJson(writer, value.defaultMp4)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ClassifiedDetailVideosUrlsObject>? = null
}
