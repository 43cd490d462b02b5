/*
 * Reads and writes ImageUrlObject as a JSON object with three string keys, all handled by one
 * String adapter. fromJson records which keys it saw in a bitmask. When all three are present, it
 * calls the primary constructor. Otherwise it passes the mask to a cached reflective constructor
 * so the absent ones take their defaults.
 */
package com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
@StabilityInferred(parameters = 0)
class ImageUrlObjectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageUrlObject>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "largeImageUrl",
        "mediumImageUrl",
        "smallImageUrl"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "largeImageUrl"
    )

    @Volatile
    private var constructorRef: Constructor<ImageUrlObject>? = null

    @Suppress("SpellCheckingInspection")
    override fun fromJson(reader: JsonReader): ImageUrlObject {
        var largeImageUrl: String? = null
        var mediumImageUrl: String? = null
        var smallImageUrl: String? = null
        // Bits 0, 1 and 2 stand for largeImageUrl, mediumImageUrl and smallImageUrl. For example,
        // JSON with only smallImageUrl leaves the mask at 0xfffffffb, which has bits 0 and 1 still
        // set, so those two properties take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped along with
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    largeImageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mediumImageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    smallImageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0–2 are all cleared, so every key was present and no default is
        // needed.
        if (mask0 == 0xfffffff8.toInt()) {
            return ImageUrlObject(largeImageUrl, mediumImageUrl, smallImageUrl)
        }
        // The first call that needs defaults looks up the constructor that takes three Strings,
        // the mask and the marker, and stores it. Later calls reuse it.
        val localConstructor: Constructor<ImageUrlObject> = this.constructorRef ?: ImageUrlObject::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(largeImageUrl, mediumImageUrl, smallImageUrl, mask0, null)
    }

    override fun toJson(writer: JsonWriter, imageUrlObject: ImageUrlObject?) {
        if (imageUrlObject == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("largeImageUrl")
        stringAdapter.toJson(writer, imageUrlObject.largeImageUrl)
        writer.name("mediumImageUrl")
        stringAdapter.toJson(writer, imageUrlObject.mediumImageUrl)
        writer.name("smallImageUrl")
        stringAdapter.toJson(writer, imageUrlObject.smallImageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length: 21 for the prefix, 14 for the type name and 1 for the
        // parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("ImageUrlObject")
            append(')')
        }
    }
}
