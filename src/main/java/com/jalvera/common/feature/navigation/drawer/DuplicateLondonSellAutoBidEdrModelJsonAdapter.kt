/*
 * Converts DuplicateLondonSellAutoBidEdrModel to and from a JSON object with Moshi. fromJson
 * matches keys against a fixed option list and reads every value through one nullable String
 * adapter. A bit mask records which defaulted fields appeared and chooses between the plain
 * constructor and a cached synthetic defaults constructor. toJson writes the six fields in option
 * order.
 */
package com.jalvera.common.feature.navigation.drawer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DuplicateLondonSellAutoBidEdrModelJsonAdapter constructor(moshi: Moshi) : JsonAdapter<DuplicateLondonSellAutoBidEdrModel>() {
    /**
     * selectName returns positions in this list, so its order must match the when branches in
     * fromJson; uniqTrackId is the JSON key for trackId.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("page", "action", "uniqTrackId", "preValuationId", "errorCode",
            "errorMessage")

    /**
     * One adapter serves all six fields, since each is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "page")

    @Volatile
    private var constructorCache: Constructor<DuplicateLondonSellAutoBidEdrModel>? = null

    override fun fromJson(reader0: JsonReader): DuplicateLondonSellAutoBidEdrModel {
        return reader0.run {
            var page: String? = null
            var action: String? = null
            var trackId: String? = null
            var preValuationId: String? = null
            var errorCode: String? = null
            var errorMessage: String? = null
            // Every bit starts set, meaning each defaulted parameter is missing; bit 4 stands for
            // errorCode and bit 5 for errorMessage, cleared once read.
            var mask0 = -1
            beginObject()
            while (hasNext()) {
                // A repeated key overwrites the earlier value, and a key never seen leaves its
                // local null.
                when (selectName(options)) {
                    0 -> page = stringAdapter.fromJson(reader0)
                    1 -> action = stringAdapter.fromJson(reader0)
                    2 -> trackId = stringAdapter.fromJson(reader0)
                    3 -> preValuationId = stringAdapter.fromJson(reader0)
                    4 -> {
                        errorCode = stringAdapter.fromJson(reader0)
                        mask0 = mask0 and 0x00000010.inv()
                    }
                    5 -> {
                        errorMessage = stringAdapter.fromJson(reader0)
                        mask0 = mask0 and 0x00000020.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // 0xffffffcf is -1 with bits 4 and 5 cleared, so both error fields were read; a body
            // with only errorCode leaves 0xffffffef and takes the reflective branch.
            if (mask0 == 0xffffffcf.toInt()) {
                // All parameters with defaults are set, invoke the constructor directly
                DuplicateLondonSellAutoBidEdrModel(
                    page = page,
                    action = action,
                    trackId = trackId,
                    preValuationId = preValuationId,
                    errorCode = errorCode,
                    errorMessage = errorMessage
                )
            }
            else {
                // Reflectively invoke the synthetic defaults constructor
                @Suppress("DEPRECATION")
                val localConstructor = constructorCache ?:
                        DuplicateLondonSellAutoBidEdrModel::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                .also { constructorCache = it }
                // The trailing null fills the marker parameter; a bit still set in mask0, such as
                // bit 5 when errorMessage was absent, makes that parameter take its default null.
                localConstructor.newInstance(page, action, trackId, preValuationId, errorCode,
                        errorMessage, mask0, null)
            }
        }
    }

    override fun toJson(writer0: JsonWriter, value0: DuplicateLondonSellAutoBidEdrModel?) {
        if (value0 == null) {
            // A null model is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer0.run {
            beginObject()
            // Each field goes to the shared adapter in option order whether or not its value is
            // null.
            writer0.name("page")
            stringAdapter.toJson(writer0, value0.page)
            writer0.name("action")
            stringAdapter.toJson(writer0, value0.action)
            writer0.name("uniqTrackId")
            stringAdapter.toJson(writer0, value0.trackId)
            writer0.name("preValuationId")
            stringAdapter.toJson(writer0, value0.preValuationId)
            writer0.name("errorCode")
            stringAdapter.toJson(writer0, value0.errorCode)
            writer0.name("errorMessage")
            stringAdapter.toJson(writer0, value0.errorMessage)
            endObject()
        }
    }

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("DuplicateLondonSellAutoBidEdrModel").append(')')
    }
}
