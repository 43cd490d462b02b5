/*
 * Converts between JSON objects and DiscoveryInfluencerListObject, handing each value to an
 * adapter taken once from the Moshi instance. fromJson stores each recognised value in a local and
 * clears that key's bit in mask0. If all seven keys were seen, it calls the primary constructor.
 * Otherwise it calls a reflective constructor that takes the mask, so the class fills in absent
 * properties from its own defaults. toJson writes the seven keys in a fixed order.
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
class DiscoveryInfluencerListObjectJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoveryInfluencerListObject>() {
    /**
     * The order of this list fixes the indices that selectName returns, and the when branches in
     * fromJson match on those indices. Reordering it means renumbering those branches and the bits
     * they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "classifiedsUrl",
        "folderName",
        "imageUrl",
        "isFavoriteInfluencer",
        "order",
        "prettyName",
        "userId"
    )

    /**
     * This one String adapter handles classifiedsUrl, folderName, prettyName and userId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "classifiedsUrl"
    )

    private val imageUrlObjectAdapter: JsonAdapter<ImageUrlObject?> =
        moshi.adapter(ImageUrlObject::class.java, emptySet(), "imageUrl")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isFavoriteInfluencer"
    )

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "order"
    )

    @Volatile
    private var constructorRef: Constructor<DiscoveryInfluencerListObject>? = null

    @Suppress("SpellCheckingInspection", "LongMethod")
    override fun fromJson(reader: JsonReader): DiscoveryInfluencerListObject {
        var classifiedsUrl: String? = null
        var folderName: String? = null
        var imageUrl: ImageUrlObject? = null
        var isFavoriteInfluencer: Boolean? = null
        var order: Int? = null
        var prettyName: String? = null
        var userId: String? = null
        // Starts with every bit set, and key i clears bit i. A bit still set at the end means that
        // key was absent, so the class default applies. A key present with a null value still
        // clears its bit, so that parameter gets null rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    classifiedsUrl = stringAdapter.fromJson(reader)
                    // Clears bit 0. A repeated key overwrites the local and clears the same bit
                    // again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    folderName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    imageUrl = imageUrlObjectAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    isFavoriteInfluencer = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    order = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    prettyName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    userId = stringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()

        // Clearing all seven low bits of -1 gives 0xffffff80. For example, an object that lacks
        // only order leaves bit 4 set (0xffffff90), so the else branch runs.
        return if (mask0 == 0xffffff80.toInt()) {
            DiscoveryInfluencerListObject(
                classifiedsUrl = classifiedsUrl,
                folderName = folderName,
                imageUrl = imageUrl,
                isFavoriteInfluencer = isFavoriteInfluencer,
                order = order,
                prettyName = prettyName,
                userId = userId,
            )
        } else {
            // The parameter types must match the class's properties in order, followed by the int
            // mask and the marker type used by Kotlin's default-argument constructor. Any mismatch
            // makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<DiscoveryInfluencerListObject> =
                this.constructorRef ?: DiscoveryInfluencerListObject::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    ImageUrlObject::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            localConstructor.newInstance(
                classifiedsUrl, folderName, imageUrl, isFavoriteInfluencer, order, prettyName,
                userId, mask0, null
            )
        }
    }

    /**
     * Writes every key in the same order as options, even when a property is null. Whether null
     * values appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, discoveryInfluencerListObject: DiscoveryInfluencerListObject?) {
        if (discoveryInfluencerListObject == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("classifiedsUrl")
        stringAdapter.toJson(writer, discoveryInfluencerListObject.classifiedsUrl)
        writer.name("folderName")
        stringAdapter.toJson(writer, discoveryInfluencerListObject.folderName)
        writer.name("imageUrl")
        imageUrlObjectAdapter.toJson(writer, discoveryInfluencerListObject.imageUrl)
        writer.name("isFavoriteInfluencer")
        booleanAdapter.toJson(writer, discoveryInfluencerListObject.isFavoriteInfluencer)
        writer.name("order")
        integerAdapter.toJson(writer, discoveryInfluencerListObject.order)
        writer.name("prettyName")
        stringAdapter.toJson(writer, discoveryInfluencerListObject.prettyName)
        writer.name("userId")
        stringAdapter.toJson(writer, discoveryInfluencerListObject.userId)
        writer.endObject()
    }

    override fun toString(): String {
        // 51 is the exact length of the result: 21 for the prefix, 29 for the type name and 1 for
        // the closing parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("DiscoveryInfluencerListObject")
            append(')')
        }
    }
}
