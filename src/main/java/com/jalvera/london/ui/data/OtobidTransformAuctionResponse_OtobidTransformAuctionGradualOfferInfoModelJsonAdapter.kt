/*
 * Converts an OtobidTransformAuctionGradualOfferInfoModel to and from a JSON object with the two
 * string keys message and webViewUrl, both handled by one String adapter. fromJson records in
 * mask0 which keys appeared and uses the plain constructor only when both did. Otherwise it passes
 * the mask to the Kotlin default-argument constructor, which is looked up once by reflection and
 * cached. toJson writes both keys in order.
 */
package com.jalvera.london.ui.data

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionGradualOfferInfoModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class OtobidTransformAuctionResponse_OtobidTransformAuctionGradualOfferInfoModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtobidTransformAuctionGradualOfferInfoModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "webViewUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef:
        Constructor<OtobidTransformAuctionGradualOfferInfoModel>? = null

    override fun toString(): String = buildString(96) {
    		  append("GeneratedJsonAdapter(").append("OtobidTransformAuctionResponse.OtobidTransformAuctionGradualOfferInfoModel").append(')')
    		}

    override fun fromJson(reader: JsonReader): OtobidTransformAuctionGradualOfferInfoModel {
        var message: String? = null
        var webViewUrl: String? = null
        var mask0 = -1
        reader.beginObject()
        // The loop ends at the object's closing brace; key order in the JSON does not matter
        // because each name is matched through options.
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              message = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
              webViewUrl = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
            -1 -> {
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // A set bit in mask0 marks a property missing from the JSON; those take their defaults via the synthetic constructor
        if (mask0 == 0xfffffffc.toInt()) {
          return OtobidTransformAuctionGradualOfferInfoModel(
            message = message,
            webViewUrl = webViewUrl
          )
        }
        // The parameter list is String, String, the mask int and the marker class, matching the
        // two properties; adding a property means changing this list and the newInstance arguments
        // together.
        val localConstructor = constructorRef
            ?: OtobidTransformAuctionGradualOfferInfoModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
        return localConstructor.newInstance(
          message,
          webViewUrl,
          mask0,
          null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtobidTransformAuctionGradualOfferInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("webViewUrl")
        stringAdapter.toJson(writer, value_.webViewUrl)
        writer.endObject()
    }
}
