/*
 * Reads and writes an OtobidTransformAuctionGradualOfferMetaConfig, the top of a small tree. It
 * holds a gradual offer info model and a diff info model, and the diff info model holds the list
 * of diff items. Each nested object is decoded by the adapter Moshi supplies for its type, so
 * parsing recurses into those models. fromJson notes in mask0 which of the two keys were present.
 * It uses the plain constructor when both were present and the cached reflective default-argument
 * constructor otherwise. toJson writes both keys in order.
 */
package com.jalvera.london.ui.data

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionGradualOfferDiffInfoModel
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionGradualOfferInfoModel
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionGradualOfferMetaConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class OtobidTransformAuctionResponse_OtobidTransformAuctionGradualOfferMetaConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtobidTransformAuctionGradualOfferMetaConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gradualOfferInfo", "gradualOfferDiffInfo")

    /**
     * Both nested adapters are obtained from the Moshi instance when this adapter is built, so the
     * model types must be ones that Moshi can supply adapters for.
     */
    private val gradualOfferInfoAdapter: JsonAdapter<OtobidTransformAuctionGradualOfferInfoModel?> =
        moshi.adapter(OtobidTransformAuctionGradualOfferInfoModel::class.java, emptySet(),
            "gradualOfferInfo")

    private val gradualOfferDiffInfoAdapter: JsonAdapter<OtobidTransformAuctionGradualOfferDiffInfoModel?> =
        moshi.adapter(OtobidTransformAuctionGradualOfferDiffInfoModel::class.java, emptySet(),
            "gradualOfferDiffInfo")

    @Volatile
    private var constructorRef:
        Constructor<OtobidTransformAuctionGradualOfferMetaConfig>? = null

    override fun toString(): String = buildString(97) {
    		  append("GeneratedJsonAdapter(").append("OtobidTransformAuctionResponse.OtobidTransformAuctionGradualOfferMetaConfig").append(')')
    		}

    override fun fromJson(reader: JsonReader): OtobidTransformAuctionGradualOfferMetaConfig {
        var gradualOfferInfo: OtobidTransformAuctionGradualOfferInfoModel? = null
        var gradualOfferDiffInfo: OtobidTransformAuctionGradualOfferDiffInfoModel? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              // A JSON null here clears bit 0 like any other value, so gradualOfferInfo becomes
              // whatever the nested adapter returns for null rather than its constructor default.
              gradualOfferInfo = gradualOfferInfoAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
              gradualOfferDiffInfo = gradualOfferDiffInfoAdapter.fromJson(reader)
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
          return OtobidTransformAuctionGradualOfferMetaConfig(
            gradualOfferInfo = gradualOfferInfo,
            gradualOfferDiffInfo = gradualOfferDiffInfo
          )
        }
        // Cached in the volatile field, so the reflective lookup usually runs once per adapter;
        // concurrent first calls may each do it, with the same result.
        val localConstructor = constructorRef
            ?: OtobidTransformAuctionGradualOfferMetaConfig::class.java.getDeclaredConstructor(OtobidTransformAuctionGradualOfferInfoModel::class.java,
            OtobidTransformAuctionGradualOfferDiffInfoModel::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
        return localConstructor.newInstance(
          gradualOfferInfo,
          gradualOfferDiffInfo,
          mask0,
          null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtobidTransformAuctionGradualOfferMetaConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gradualOfferInfo")
        gradualOfferInfoAdapter.toJson(writer, value_.gradualOfferInfo)
        writer.name("gradualOfferDiffInfo")
        gradualOfferDiffInfoAdapter.toJson(writer, value_.gradualOfferDiffInfo)
        writer.endObject()
    }
}
