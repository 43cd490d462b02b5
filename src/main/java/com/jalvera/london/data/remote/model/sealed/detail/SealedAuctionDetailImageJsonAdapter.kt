/*
 * Converts SealedAuctionDetailImage to and from a four-key JSON object, mapping the key "main" to
 * isMain. fromJson tracks the keys it has seen in a bitmask. It uses the plain constructor only
 * when all four keys arrived, and otherwise uses the cached reflective defaults constructor.
 * toJson always emits all four keys in options order.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SealedAuctionDetailImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SealedAuctionDetailImage>() {
    /**
     * Order matters: selectName returns these indexes, and index n clears bit n of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("megaPhotoUrl", "url",
        "thumbnail", "main")

    /**
     * Shared by megaPhotoUrl, url and thumbnail.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "megaPhotoUrl")

    private val isMainAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isMain")

    /**
     * Cached after the first lookup so reflection normally runs once per adapter.
     */
    @Volatile
    private var constructorRef: Constructor<SealedAuctionDetailImage>? = null

    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter").append('(').append("SealedAuctionDetailImage")
                    .append(')')
        }

    public override fun fromJson(reader: JsonReader): SealedAuctionDetailImage {
        var megaPhotoUrl: String? = null
        var url: String? = null
        var thumbnail: String? = null
        var isMain: Boolean? = null
        // -1 sets all bits; clearing bit n marks key n as present, even when its value is JSON
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    megaPhotoUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    thumbnail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    isMain = isMainAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // An unrecognised key is skipped whole, including any nested object or array
                    // in its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has the low four bits clear, so every key was present. For example, a missing
        // "thumbnail" leaves bit 2 set, giving mask 0xfffffff4 and taking the else branch.
        if (mask0 == 0xfffffff0.toInt()) {
            return SealedAuctionDetailImage(
                megaPhotoUrl = megaPhotoUrl,
                url = url,
                thumbnail = thumbnail,
                isMain = isMain,
            )
        } else {
            // The parameter types follow the constructor order, then the int mask and the marker
            // type; any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<SealedAuctionDetailImage> =
                this.constructorRef ?:
                        SealedAuctionDetailImage::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            return localConstructor.newInstance(megaPhotoUrl, url, thumbnail, isMain, mask0, null)
        }
    }

    /**
     * Null is refused here instead of being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value: SealedAuctionDetailImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("megaPhotoUrl")
        stringAdapter.toJson(writer, value.megaPhotoUrl)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("main")
        isMainAdapter.toJson(writer, value.isMain)
        writer.endObject()
    }
}
