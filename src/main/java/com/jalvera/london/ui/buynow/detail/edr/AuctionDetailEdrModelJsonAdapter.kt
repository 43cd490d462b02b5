/*
 * Converts AuctionDetailEdrModel to and from a JSON object with four keys, handing each value to a
 * nullable adapter that Moshi supplies at construction. fromJson matches each key by index against
 * options, marks each field it reads by clearing a bit in mask, and skips keys it does not know.
 * If all four keys appeared, it calls the plain constructor. Otherwise it looks up the defaults
 * constructor once, caches it, and passes the mask so that unread parameters take their defaults.
 * toJson writes the four keys in a fixed order.
 */
package com.jalvera.london.ui.buynow.detail.edr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionDetailEdrModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuctionDetailEdrModel>() {

    /**
     * The option indices 0 to 3 follow this order and must match the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uniqTrackId", "page", "vehicleId", "action")
    private val uniqTrackIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uniqTrackId")
    private val pageAdapter: JsonAdapter<AuctionDetailEdrModel.Page?> = moshi.adapter(
        AuctionDetailEdrModel.Page::class.java, emptySet(), "page"
    )
    private val vehicleIdAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "vehicleId"
    )
    private val actionAdapter: JsonAdapter<AuctionDetailEdrModel.Action?> = moshi.adapter(
        AuctionDetailEdrModel.Action::class.java, emptySet(), "action"
    )
    @Volatile
    private var constructorCache: Constructor<AuctionDetailEdrModel>? = null

    override fun fromJson(reader: JsonReader): AuctionDetailEdrModel {
        reader.beginObject()
        var uniqTrackId: String? = null
        var page: AuctionDetailEdrModel.Page? = null
        var vehicleId: Long? = null
        var action: AuctionDetailEdrModel.Action? = null
        // Starts as all ones, and each field read clears its own bit, so a bit still set means
        // that field was absent. Example: with only "page" and "action" present, -1 and not 0x2
        // and not 0x8 leaves 0xFFFFFFF5.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uniqTrackId = uniqTrackIdAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    page = pageAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    vehicleId = vehicleIdAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    action = actionAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Both the unknown name and its value are consumed so that the loop resumes at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means the low four bits are all clear, so every key appeared, even if its
        // value was null; a repeated key overwrites the earlier value.
        return if (mask == 0xfffffff0.toInt()) {
            AuctionDetailEdrModel(
                uniqTrackId = uniqTrackId,
                page = page,
                vehicleId = vehicleId,
                action = action
            )
        } else {
            // Missing fields take their defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<AuctionDetailEdrModel> = this.constructorCache ?:
                AuctionDetailEdrModel::class.java.getDeclaredConstructor(String::class.java,
                    AuctionDetailEdrModel.Page::class.java, Long::class.javaObjectType,
                    AuctionDetailEdrModel.Action::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with their defaults.
            localConstructor.newInstance(uniqTrackId, page, vehicleId, action, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuctionDetailEdrModel?) {
        if (value_ == null) {
            // A null model is rejected here; wrapping the adapter with nullSafe() handles null
            // before this method is called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uniqTrackId")
        uniqTrackIdAdapter.toJson(writer, value_.uniqTrackId)

        writer.name("page")
        pageAdapter.toJson(writer, value_.page)

        writer.name("vehicleId")
        vehicleIdAdapter.toJson(writer, value_.vehicleId)

        writer.name("action")
        actionAdapter.toJson(writer, value_.action)

        writer.endObject()
    }

    /**
     * 43 is the exact length of the result: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AuctionDetailEdrModel").append(')')
    }
}
