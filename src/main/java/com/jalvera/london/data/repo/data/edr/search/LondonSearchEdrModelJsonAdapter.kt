/*
 * Converts LondonSearchEdrModel to and from a JSON object with six named properties, handing each
 * value to an adapter taken from the given Moshi instance. Reading collects values into locals
 * while a bitmask records which of vehicleId, errorName and errorCode appeared. The mask then
 * chooses between the primary constructor and the reflective defaults constructor, which is looked
 * up once and cached. Writing emits all six names in a fixed order.
 */
package com.jalvera.london.data.repo.data.edr.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LondonSearchEdrModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LondonSearchEdrModel>() {
    /**
     * The order of these names fixes the indices 0 to 5 that selectName returns and that the
     * branches below match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "page", "action", "vehicleId", "uniqTrackId", "errorName", "errorCode",
    )

    private val pageAdapter: JsonAdapter<LondonSearchEdrModel.AuctionSearchPage> =
        moshi.adapter(LondonSearchEdrModel.AuctionSearchPage::class.java, emptySet(), "page")

    private val actionAdapter: JsonAdapter<LondonSearchEdrModel.AuctionSearchAction> =
        moshi.adapter(LondonSearchEdrModel.AuctionSearchAction::class.java, emptySet(), "action")

    private val vehicleIdAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "vehicleId")

    /**
     * Shared by uniqTrackId and errorName, since both are read and written as nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uniqTrackId")

    private val errorCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    /**
     * Filled on the first read that needs defaults. It is volatile so other threads see it, and a
     * concurrent first lookup only repeats the reflection.
     */
    @Volatile
    private var cachedConstructor: Constructor<LondonSearchEdrModel>? = null

    override fun fromJson(reader: JsonReader): LondonSearchEdrModel {
        var page: LondonSearchEdrModel.AuctionSearchPage? = null
        var action: LondonSearchEdrModel.AuctionSearchAction? = null
        var vehicleId: Long? = null
        var uniqTrackId: String? = null
        var errorName: String? = null
        var errorCode: Int? = null
        // Starts with every bit set. Bits 4, 16 and 32 are cleared when vehicleId, errorName and
        // errorCode are seen, and no other bit is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> page = pageAdapter.fromJson(reader)
                1 -> action = actionAdapter.fromJson(reader)
                2 -> {
                    vehicleId = vehicleIdAdapter.fromJson(reader)
                    // The bit is cleared even when the value is an explicit JSON null, so null is
                    // passed rather than the default.
                    mask = mask and 4.inv()
                }

                3 -> uniqTrackId = stringAdapter.fromJson(reader)
                4 -> {
                    errorName = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

            }
        }
        reader.endObject()
        // Clearing all three bits gives 0xffffffff minus 0x34, which is 0xffffffcb. For example,
        // with errorName absent the mask is 0xffffffdb, so the else branch runs.
        if (mask == 0xffffffcb.toInt()) {
            // Every parameter that has a default value was present in the JSON
            return LondonSearchEdrModel(
                page = page,
                action = action,
                vehicleId = vehicleId,
                uniqTrackId = uniqTrackId,
                errorName = errorName,
                errorCode = errorCode,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructo = cachedConstructor
            val constructor = localConstructo
                ?: LondonSearchEdrModel::class.java.getDeclaredConstructor(
                    LondonSearchEdrModel.AuctionSearchPage::class.java,
                    LondonSearchEdrModel.AuctionSearchAction::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { cachedConstructor = it }

            // Set bits in the mask tell the constructor which parameters take their defaults, and
            // the trailing null fills the marker parameter.
            return constructor.newInstance(
                page,
                action,
                vehicleId,
                uniqTrackId,
                errorName,
                errorCode,
                mask,
                null,
            )
        }
    }

    /**
     * A name is written for every property even when its value is null; whether a null pair
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LondonSearchEdrModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        pageAdapter.toJson(writer, value_.page)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("vehicleId")
        vehicleIdAdapter.toJson(writer, value_.vehicleId)
        writer.name("uniqTrackId")
        stringAdapter.toJson(writer, value_.uniqTrackId)
        writer.name("errorName")
        stringAdapter.toJson(writer, value_.errorName)
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    /**
     * The 42 only presizes the builder.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("LondonSearchEdrModel")
        append(')')
    }
}
