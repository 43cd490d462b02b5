/*
 * Converts an OtobidTransformAuctionGradualOfferDiffInfoModel to and from a JSON object whose only
 * known key is diffs, a list of diff items. fromJson reads diffs through a list adapter and
 * discards unknown keys. It records in mask0 whether diffs appeared. When diffs appeared the plain
 * constructor is used; when it did not, a cached reflective default-argument constructor supplies
 * the default. toJson always writes the diffs key.
 */
package com.jalvera.london.ui.data

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionGradualOfferDiffInfoModel
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionGradualOfferDiffItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class OtobidTransformAuctionResponse_OtobidTransformAuctionGradualOfferDiffInfoModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtobidTransformAuctionGradualOfferDiffInfoModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("diffs")

    /**
     * Built from a parameterized List type, so Moshi supplies a collection adapter that hands each
     * element to the adapter for the diff item type; the element type is declared nullable.
     */
    private val diffsAdapter: JsonAdapter<List<OtobidTransformAuctionGradualOfferDiffItem?>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OtobidTransformAuctionGradualOfferDiffItem::class.java), emptySet(), "diffs")

    @Volatile
    private var constructorRef:
        Constructor<OtobidTransformAuctionGradualOfferDiffInfoModel>? = null

    override fun toString(): String = buildString(100) {
    		  append("GeneratedJsonAdapter(").append("OtobidTransformAuctionResponse.OtobidTransformAuctionGradualOfferDiffInfoModel").append(')')
    		}

    override fun fromJson(reader: JsonReader): OtobidTransformAuctionGradualOfferDiffInfoModel {
        var diffs: List<OtobidTransformAuctionGradualOfferDiffItem?>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              diffs = diffsAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            -1 -> {
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // A set bit in mask0 marks a property missing from the JSON; those take their defaults via the synthetic constructor
        if (mask0 == 0xfffffffe.toInt()) {
          return OtobidTransformAuctionGradualOfferDiffInfoModel(
            diffs = diffs
          )
        }
        val localConstructor = constructorRef
            ?: OtobidTransformAuctionGradualOfferDiffInfoModel::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
        return localConstructor.newInstance(
          diffs,
          mask0,
          null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtobidTransformAuctionGradualOfferDiffInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("diffs")
        diffsAdapter.toJson(writer, value_.diffs)
        writer.endObject()
    }
}
