/*
 * Maps an OtobidTransformAuctionGradualOfferDiffItem to and from a JSON object with the keys
 * message, webViewUrl, min and max. message and webViewUrl share one String adapter, and min and
 * max share one BigDecimal adapter. fromJson clears one mask0 bit for each key it sees. It picks
 * the plain constructor when all four keys were present. When any key was missing, it uses the
 * cached reflective default-argument constructor with the mask. toJson emits the four keys in
 * declaration order.
 */
package com.jalvera.london.ui.data

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionGradualOfferDiffItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

@StabilityInferred(parameters = 0)
class OtobidTransformAuctionResponse_OtobidTransformAuctionGradualOfferDiffItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtobidTransformAuctionGradualOfferDiffItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "webViewUrl", "min", "max")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * The Moshi instance must be able to supply an adapter for BigDecimal; if it cannot, building
     * this adapter fails before any JSON is read.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "min")

    @Volatile
    private var constructorRef:
        Constructor<OtobidTransformAuctionGradualOfferDiffItem>? = null

    override fun toString(): String = buildString(95) {
    		  append("GeneratedJsonAdapter(").append("OtobidTransformAuctionResponse.OtobidTransformAuctionGradualOfferDiffItem").append(')')
    		}

    override fun fromJson(reader: JsonReader): OtobidTransformAuctionGradualOfferDiffItem {
        var message: String? = null
        var webViewUrl: String? = null
        var min: BigDecimal? = null
        var max: BigDecimal? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          // An unknown key makes selectName return -1, and both the name and its value are
          // skipped, so extra fields are ignored.
          when (reader.selectName(options)) {
            0 -> {
              message = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
              webViewUrl = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
              min = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
              max = bigDecimalAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffff7.toInt()
            }
            -1 -> {
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // A set bit in mask0 marks a property missing from the JSON; those take their defaults via the synthetic constructor
        if (mask0 == 0xfffffff0.toInt()) {
          return OtobidTransformAuctionGradualOfferDiffItem(
            message = message,
            webViewUrl = webViewUrl,
            min = min,
            max = max
          )
        }
        // The signature is the four property types in constructor order, then the mask int, then
        // the marker class; if it does not match, getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor = constructorRef
            ?: OtobidTransformAuctionGradualOfferDiffItem::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, BigDecimal::class.java, BigDecimal::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
        return localConstructor.newInstance(
          message,
          webViewUrl,
          min,
          max,
          mask0,
          null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtobidTransformAuctionGradualOfferDiffItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("webViewUrl")
        stringAdapter.toJson(writer, value_.webViewUrl)
        writer.name("min")
        bigDecimalAdapter.toJson(writer, value_.min)
        writer.name("max")
        bigDecimalAdapter.toJson(writer, value_.max)
        writer.endObject()
    }
}
