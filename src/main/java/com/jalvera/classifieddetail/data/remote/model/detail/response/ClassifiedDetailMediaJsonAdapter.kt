/*
 * Converts between JSON objects and ClassifiedDetailMedia values with Moshi, across twelve keys of
 * image, video and tour data. fromJson matches each key against options by index and keeps its
 * value in a local. It records every key seen by clearing the matching bit of mask0. When all
 * twelve appear, the constructor is called directly; otherwise Kotlin's default-argument
 * constructor is reached by reflection and cached in constructorRef, so missing keys take their
 * declared defaults. toJson emits all twelve names in the same order as options.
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
class ClassifiedDetailMediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassifiedDetailMedia>() {
    /**
     * Indexes run from 0 ("thumbnail") to 11 ("clipUrl"), and each index n owns mask bit 1 shl n,
     * so bits 1 through 2048 are used. The key "virtualTourAddress" is read into the local
     * viritualTourAddress.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail", "normal", "large",
        "x16", "w480", "three_sixty", "main", "videoUrl", "isHd", "virtualTourAddress", "title",
        "clipUrl")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "thumbnail")

    /**
     * Shared by the two Boolean fields, main and isHd; the String adapter likewise serves the
     * other ten.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "main")

    /**
     * 43 is the exact length: 21 for the prefix, 21 for "ClassifiedDetailMedia" and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ClassifiedDetailMedia").append(')') }

    public override fun fromJson(reader: JsonReader): ClassifiedDetailMedia {
        var thumbnail: String? = null
        var normal: String? = null
        var large: String? = null
        var x16: String? = null
        var w480: String? = null
        var threesixty: String? = null
        var main: Boolean? = null
        var videoUrl: String? = null
        var isHd: Boolean? = null
        var viritualTourAddress: String? = null
        var title: String? = null
        var clipUrl: String? = null
        // All bits start set, and each branch below clears only its own bit. Bits left set name
        // the parameters that fall back to defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An unmatched name gives -1; skipName
            // and skipValue then discard that pair.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    thumbnail = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1u inv)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    normal = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (2u inv)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    large = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (4u inv)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    x16 = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (8u inv)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    w480 = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (16u inv)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    threesixty = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (32u inv)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    // Reading a JSON null here still clears bit 64, so main becomes null rather
                    // than its default.
                    main = this.booleanAdapter.fromJson(reader)
                    // $mask = $mask and (64u inv)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    videoUrl = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (128u inv)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    isHd = this.booleanAdapter.fromJson(reader)
                    // $mask = $mask and (256u inv)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    // Filled from the key "virtualTourAddress"; it is passed in the tenth
                    // constructor position.
                    viritualTourAddress = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (512u inv)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    title = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1024u inv)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    clipUrl = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (2048u inv)
                    mask0 = mask0 and (2048.inv())
                }
                else -> {}
            }
        }
        reader.endObject()
        // -4096 is -1 with the low twelve bits cleared, reached only when every key appeared.
        // Example: JSON holding only "thumbnail" and "isHd" gives -1 and ~1 and ~256 = -258. That
        // sends the call down the reflective path, where the other ten parameters get defaults.
        return if (mask0 == -4096) {
            ClassifiedDetailMedia(thumbnail, normal, large, x16, w480, threesixty, main, videoUrl,
                isHd, viritualTourAddress, title, clipUrl)
        } else {
            // Looks up the constructor taking the twelve values, an Int mask and a marker, once,
            // then reuses the stored reference. The parameter types listed must stay in step with
            // the class's constructor, or the lookup fails at runtime.
            val localConstructor: Constructor<ClassifiedDetailMedia> = this.constructorRef ?:
                ClassifiedDetailMedia::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // The mask tells the constructor which arguments to ignore in favour of defaults; null
            // fills the marker slot.
            localConstructor.newInstance(thumbnail, normal, large, x16, w480, threesixty, main,
                videoUrl, isHd, viritualTourAddress, title, clipUrl, mask0, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null. Otherwise all twelve names are written in
     * a fixed order, whether or not the field is null.
     */
    public override fun toJson(writer: JsonWriter, value: ClassifiedDetailMedia?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        this.stringAdapter.toJson(writer, value.thumbnail)
        writer.name("normal")
        this.stringAdapter.toJson(writer, value.normal)
        writer.name("large")
        this.stringAdapter.toJson(writer, value.large)
        writer.name("x16")
        this.stringAdapter.toJson(writer, value.x16)
        writer.name("w480")
        this.stringAdapter.toJson(writer, value.w480)
        writer.name("three_sixty")
        // The JSON name "three_sixty" is written from the property threeSixty, matching the key
        // fromJson reads at index 5.
        this.stringAdapter.toJson(writer, value.threeSixty)
        writer.name("main")
        this.booleanAdapter.toJson(writer, value.main)
        writer.name("videoUrl")
        this.stringAdapter.toJson(writer, value.videoUrl)
        writer.name("isHd")
        this.booleanAdapter.toJson(writer, value.isHd)
        writer.name("virtualTourAddress")
        this.stringAdapter.toJson(writer, value.virtualTourAddress)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("clipUrl")
        this.stringAdapter.toJson(writer, value.clipUrl)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ClassifiedDetailMedia>? = null
}
