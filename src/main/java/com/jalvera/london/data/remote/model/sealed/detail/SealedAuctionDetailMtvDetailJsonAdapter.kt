/*
 * Serialises SealedAuctionDetailMtvDetail as a JSON object with a "header" array and a
 * "disclaimerText" string. fromJson reads each known key through its adapter and builds the Header
 * list with Moshi's parameterized List adapter. It records the keys it has seen in a bitmask. That
 * mask selects either the direct constructor or the cached defaults constructor. toJson writes
 * both keys back in the same order.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SealedAuctionDetailMtvDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SealedAuctionDetailMtvDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header", "disclaimerText")

    /**
     * Types.newParameterizedType builds List<Header> at runtime, because List::class.java alone
     * erases the element type.
     */
    private val nullableListOfHeaderAdapter: JsonAdapter<List<Header>?> =
        moshi.adapter<List<Header>?>(Types.newParameterizedType(List::class.java, Header::class.java),
        emptySet(), "header")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "disclaimerText")

    @Volatile
    private var constructorRef: Constructor<SealedAuctionDetailMtvDetail>? = null

    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter").append('(').append("SealedAuctionDetailMtvDetail")
                    .append(')')
        }

    public override fun fromJson(reader: JsonReader): SealedAuctionDetailMtvDetail {
        var header: List<Header>? = null
        var disclaimerText: String? = null
        // Bit 0 tracks "header" and bit 1 tracks "disclaimerText".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    header = nullableListOfHeaderAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    disclaimerText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared. If only "header" came, the mask is 0xfffffffd,
        // and disclaimerText takes its null default through the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            return SealedAuctionDetailMtvDetail(
                header = header,
                disclaimerText = disclaimerText,
            )
        } else {
            val localConstructor: Constructor<SealedAuctionDetailMtvDetail> =
                this.constructorRef ?:
                        SealedAuctionDetailMtvDetail::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            // The trailing null fills the marker parameter, which only tells this constructor
            // signature apart.
            return localConstructor.newInstance(header, disclaimerText, mask0, null)
        }
    }

    /**
     * Throws on null input; writing a nullable value needs nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: SealedAuctionDetailMtvDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableListOfHeaderAdapter.toJson(writer, value.header)
        writer.name("disclaimerText")
        nullableStringAdapter.toJson(writer, value.disclaimerText)
        writer.endObject()
    }
}
