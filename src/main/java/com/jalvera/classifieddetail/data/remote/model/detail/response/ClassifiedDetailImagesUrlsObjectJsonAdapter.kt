/*
 * Converts between JSON objects and ClassifiedDetailImagesUrlsObject values with Moshi. fromJson
 * reads the object's keys in one pass and matches each one to an index in options. It stores the
 * value in a local and clears that key's bit in mask0. After the loop, the mask decides how the
 * object is built: all six keys present calls the constructor directly, and anything less calls
 * Kotlin's default-argument constructor by reflection, cached in constructorRef. toJson writes the
 * six fields back in a fixed order under the same JSON names.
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
class ClassifiedDetailImagesUrlsObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassifiedDetailImagesUrlsObject>() {
    /**
     * The index order here drives the when branches in fromJson, with "large" at 0 and
     * "three_sixty" at 5. Each index also sets the mask bit cleared for that key, which is 1 shl
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("large", "main", "normal",
        "thumbnail", "x16", "three_sixty")

    /**
     * One adapter instance serves every String field; the trailing name only labels the property
     * in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "large")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "main")

    /**
     * The capacity 54 is the exact length: 21 characters for the prefix, 32 for the class name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("ClassifiedDetailImagesUrlsObject").append(')') }

    public override fun fromJson(reader: JsonReader): ClassifiedDetailImagesUrlsObject {
        var large: String? = null
        var main: Boolean? = null
        var normal: String? = null
        var thumbnail: String? = null
        var x16: String? = null
        var threesixty: String? = null
        // Starts with every bit set. A bit still set after the loop marks a key absent from the
        // JSON, and that parameter takes its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice and the later value wins; its bit is already
            // clear, so the mask is unchanged.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // -1 means the name is not in options. skipName and skipValue drop the whole
                    // pair, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key whose value is JSON null still clears its bit, so null is passed
                    // explicitly instead of the declared default.
                    large = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (1u inv)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    main = this.booleanAdapter.fromJson(reader)
                    // $mask = $mask and (2u inv)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    normal = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (4u inv)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    thumbnail = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (8u inv)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    x16 = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (16u inv)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    threesixty = this.stringAdapter.fromJson(reader)
                    // $mask = $mask and (32u inv)
                    mask0 = mask0 and (32.inv())
                }
                else -> {}
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, which happens only when all six keys appeared.
        // Example: JSON holding just "large" and "main" leaves mask0 = -1 and ~1 and ~2 = -4. The
        // reflective path then runs, and normal, thumbnail, x16 and three_sixty get their
        // defaults.
        return if (mask0 == -64) {
            ClassifiedDetailImagesUrlsObject(large, main, normal, thumbnail, x16, threesixty)
        } else {
            // Kotlin's default-argument constructor takes the six values plus an Int mask and a
            // marker. Each set bit tells it to replace that parameter with its default. The lookup
            // is stored so later calls skip reflection.
            val localConstructor: Constructor<ClassifiedDetailImagesUrlsObject> = this.constructorRef ?:
                ClassifiedDetailImagesUrlsObject::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // The trailing null fills the marker parameter; the argument order must match the
            // declared parameter order.
            localConstructor.newInstance(large, main, normal, thumbnail, x16, threesixty,
                mask0, null)
        }
    }

    /**
     * Every key is written, including those whose field is null. A null object throws here instead
     * of producing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value: ClassifiedDetailImagesUrlsObject?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("large")
        this.stringAdapter.toJson(writer, value.large)
        writer.name("main")
        this.booleanAdapter.toJson(writer, value.main)
        writer.name("normal")
        this.stringAdapter.toJson(writer, value.normal)
        writer.name("thumbnail")
        this.stringAdapter.toJson(writer, value.thumbnail)
        writer.name("x16")
        this.stringAdapter.toJson(writer, value.x16)
        writer.name("three_sixty")
        this.stringAdapter.toJson(writer, value.three_sixty)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ClassifiedDetailImagesUrlsObject>? = null
}
