/*
 * Converts SellerDetailEdrModel to and from JSON with Moshi. fromJson matches the four known keys
 * by index through options, hands each value to a per-type adapter and skips unknown keys. It then
 * builds the model either directly or through a reflective defaults constructor, depending on
 * which keys appeared. toJson always writes all four keys in a fixed order, handing each value,
 * null included, to its adapter.
 */
package com.jalvera.london.ui.seller.detail.edr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SellerDetailEdrModelJsonAdapter(moshi: Moshi) : JsonAdapter<SellerDetailEdrModel>() {
    /**
     * Key order here fixes the indexes matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uniqTrackId", "page",
            "vehicleId", "action")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uniqTrackId")

    private val pageAdapter: JsonAdapter<SellerDetailEdrModel.Page?> =
            moshi.adapter(SellerDetailEdrModel.Page::class.java, emptySet(), "page")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "vehicleId")

    private val actionAdapter: JsonAdapter<SellerDetailEdrModel.Action?> =
            moshi.adapter(SellerDetailEdrModel.Action::class.java, emptySet(), "action")

    /**
     * Looked up on the first fromJson call that misses a key, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<SellerDetailEdrModel>? = null

    override fun fromJson(reader: JsonReader): SellerDetailEdrModel? {
        reader.beginObject()

        var uniqTrackId: String? = null
        var page: SellerDetailEdrModel.Page? = null
        var vehicleId: Long? = null
        var action: SellerDetailEdrModel.Action? = null
        // Every bit starts set, and each key found clears one of the low four bits. For example,
        // reading only page and action clears the second and fourth bits, leaving 0xfffffff5.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uniqTrackId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    page = pageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    vehicleId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    action = actionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed with their values so the loop can continue past
                    // them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xfffffff0.toInt()) {
            SellerDetailEdrModel(
                    uniqTrackId,
                    page,
                    vehicleId,
                    action
            )
        } else {
            // With a key missing, the Kotlin defaults constructor receives the mask, and each
            // still-set bit makes the matching parameter use its declared default instead of the
            // passed null. The trailing null fills the marker parameter.
            val localConstructor: Constructor<SellerDetailEdrModel> = this.constructorRef ?:
            SellerDetailEdrModel::class.java.getDeclaredConstructor(String::class.java,
                SellerDetailEdrModel.Page::class.java, Long::class.javaObjectType, SellerDetailEdrModel.Action::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                    uniqTrackId,
                    page,
                    vehicleId,
                    action,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SellerDetailEdrModel?) {
        // A null model is rejected here, so nullSafe wrapping is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uniqTrackId")
        stringAdapter.toJson(writer, value_.uniqTrackId)
        writer.name("page")
        pageAdapter.toJson(writer, value_.page)
        writer.name("vehicleId")
        longAdapter.toJson(writer, value_.vehicleId)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SellerDetailEdrModel").append(')')
    }
}
