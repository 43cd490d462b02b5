/*
 * Converts between JSON objects and ClassifiedDetailOfferInfoResponse values with Moshi. fromJson
 * reads the five known keys into locals, skips any other key and then calls the constructor with
 * all five. It keeps no mask and uses no reflective path, so an absent key yields null, never a
 * declared default. toJson writes the same five names in order, handing the nested object to the
 * OfferButtonInfo adapter.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class ClassifiedDetailOfferInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassifiedDetailOfferInfoResponse>() {
    /**
     * Index order matches the when branches below: "isOpenToOffer" is 0 and "offerButtonInfo" is
     * 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isOpenToOffer", "offerInfoText",
        "offerInfoTextTitle", "offerMinPrice", "offerButtonInfo")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isOpenToOffer")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "offerInfoText")

    /**
     * Reads "offerMinPrice" as a nullable Double, so a JSON number or null is accepted.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "offerMinPrice")

    /**
     * Parses and writes the nested "offerButtonInfo" object through whatever adapter Moshi
     * provides for OfferButtonInfo.
     */
    private val offerButtonInfoAdapter: JsonAdapter<OfferButtonInfo?> =
        moshi.adapter<OfferButtonInfo?>(OfferButtonInfo::class.java, emptySet(), "offerButtonInfo")

    /**
     * 55 is the exact length: 21 for the prefix, 33 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("ClassifiedDetailOfferInfoResponse").append(')') }

    public override fun fromJson(reader: JsonReader): ClassifiedDetailOfferInfoResponse {
        var isOpenToOffer: Boolean? = null
        var offerInfoText: String? = null
        var offerInfoTextTitle: String? = null
        var offerMinPrice: Double? = null
        var offerButtonInfo: OfferButtonInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The name did not match options, so both the name and its value are skipped
                    // and the key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch just overwrites its local, so a repeated key keeps its last value.
                0 -> isOpenToOffer = this.booleanAdapter.fromJson(reader)
                1 -> offerInfoText = this.stringAdapter.fromJson(reader)
                2 -> offerInfoTextTitle = this.stringAdapter.fromJson(reader)
                3 -> offerMinPrice = this.doubleAdapter.fromJson(reader)
                4 -> offerButtonInfo = this.offerButtonInfoAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // All five arguments are always passed. A key missing from the JSON arrives as null, and
        // any default declared on the class is not used.
        return ClassifiedDetailOfferInfoResponse(isOpenToOffer, offerInfoText, offerInfoTextTitle,
            offerMinPrice, offerButtonInfo)
    }

    /**
     * Output always carries all five keys, null ones written as explicit nulls.
     */
    public override fun toJson(writer: JsonWriter, value: ClassifiedDetailOfferInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isOpenToOffer")
        this.booleanAdapter.toJson(writer, value.isOpenToOffer)
        writer.name("offerInfoText")
        this.stringAdapter.toJson(writer, value.offerInfoText)
        writer.name("offerInfoTextTitle")
        this.stringAdapter.toJson(writer, value.offerInfoTextTitle)
        writer.name("offerMinPrice")
        this.doubleAdapter.toJson(writer, value.offerMinPrice)
        writer.name("offerButtonInfo")
        this.offerButtonInfoAdapter.toJson(writer, value.offerButtonInfo)
        writer.endObject()
    }
}
