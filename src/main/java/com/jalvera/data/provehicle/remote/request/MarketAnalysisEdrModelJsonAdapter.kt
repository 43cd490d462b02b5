/*
 * Reads a MarketAnalysisEdrModel from a JSON object with the string keys "action", "section" and
 * "uniqTrackId", and writes one back with the same keys in that order. fromJson reads each known
 * key through one shared string adapter and clears a bit in a mask for each key it finds. Once the
 * object closes, the mask decides between the plain constructor and a cached constructor that
 * fills unseen properties with the model's own defaults.
 */
package com.jalvera.data.provehicle.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketAnalysisEdrModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketAnalysisEdrModel>() {

    /**
     * A key's position here is both its branch number in fromJson and its mask bit, so this order
     * must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "section", "uniqTrackId")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    // Lazily resolved synthetic constructor used when some properties are absent
    @Volatile
    private var constructorRef: Constructor<MarketAnalysisEdrModel>? = null

    override fun fromJson(reader: JsonReader): MarketAnalysisEdrModel {
        reader.beginObject()
        var action: String? = null
        var section: String? = null
        var uniqTrackId: String? = null
        // Starts as all ones. Each key found clears its bit: action is bit 0, section is bit 1 and
        // uniqTrackId is bit 2. A bit still set means that property was absent. An explicit JSON
        // null still clears its bit, so the property becomes null rather than its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    section = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    uniqTrackId = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing all three keys leaves 0xfffffff8. If only "action" is present the mask is
        // 0xfffffffe, so the else branch runs and bits 1 and 2 request the defaults for section
        // and uniqTrackId.
        return if (mask == 0xfffffff8.toInt()) {
            MarketAnalysisEdrModel(action, section, uniqTrackId)
        } else {
            val constructor = this.constructorRef ?: MarketAnalysisEdrModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask is passed so the constructor knows which arguments to replace with
            // defaults, and null fills the marker parameter.
            constructor.newInstance(action, section, uniqTrackId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MarketAnalysisEdrModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("section")
        stringAdapter.toJson(writer, value_.section)
        writer.name("uniqTrackId")
        stringAdapter.toJson(writer, value_.uniqTrackId)
        writer.endObject()
    }

    /**
     * The capacity of 44 is exactly 21 + 22 + 1 characters of the returned text.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MarketAnalysisEdrModel").append(')')
    }
}
