/*
 * Reads and writes AvailableCreditCardObject as a JSON object with Moshi, mapping id to an Int and
 * cardName and cardLogo to nullable Strings. fromJson tracks in mask0 which keys appeared. When
 * all three did, it calls the constructor directly; otherwise it calls the reflective defaults
 * constructor cached in constructorCache, so absent properties keep their declared defaults.
 * toJson writes all three keys.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * AvailableCreditCardObject JsonAdapter.
 */
@Suppress("unused")
@StabilityInferred(parameters = 0)
class AvailableCreditCardObjectJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailableCreditCardObject>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "cardName", "cardLogo")

    /**
     * A primitive Int adapter, because id cannot be null in the model.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardName")

    /**
     * Cached after the first reflective lookup, and volatile so other threads see it.
     */
    @Volatile
    private var constructorCache: Constructor<AvailableCreditCardObject>? = null

    override fun fromJson(reader: JsonReader): AvailableCreditCardObject {
        // 0 is only a placeholder. If id is absent, its bit stays set and the constructor's
        // default replaces it.
        var id: Int? = 0
        var cardName: String? = null
        var cardLogo: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)

                    // A present but null id fails immediately, unlike an absent one.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    cardName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    cardLogo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 were all cleared. JSON with only cardName gives mask
        // 0xfffffffd: bits 0 and 2 stay set, so id and cardLogo come from their defaults on the
        // reflective path.
        return if (mask0 == 0xfffffff8.toInt()) {
            AvailableCreditCardObject(
                id!!,
                cardName,
                cardLogo,
            )
        } else {
            val localConstructor: Constructor<AvailableCreditCardObject> =
                this@AvailableCreditCardObjectJsonAdapter.constructorCache
                    ?: AvailableCreditCardObject::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this@AvailableCreditCardObjectJsonAdapter.constructorCache = it }
            // id is passed boxed here. When bit 0 is set, the placeholder 0 is ignored.
            localConstructor.newInstance(
                id,
                cardName,
                cardLogo,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AvailableCreditCardObject?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("cardName")
        stringAdapter.toJson(writer, value_.cardName)
        writer.name("cardLogo")
        stringAdapter.toJson(writer, value_.cardLogo)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AvailableCreditCardObject")
            .append(')')
    }
}
