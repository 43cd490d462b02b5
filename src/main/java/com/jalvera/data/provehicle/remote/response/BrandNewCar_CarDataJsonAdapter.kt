/*
 * Converts CarData JSON with keys brandNewCarUrl, imgUrl, maxPrice and minPrice. The JSON key
 * "imgUrl" maps to the Kotlin property imageUrl in both directions, so renaming either side means
 * editing options, fromJson and toJson together. Missing keys leave null, unknown keys are skipped
 * and duplicates keep their last value.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.BrandNewCar.CarData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandNewCar_CarDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarData>() {
    val options: JsonReader.Options = JsonReader.Options.of("brandNewCarUrl", "imgUrl",
            "maxPrice", "minPrice")

    /**
     * One String adapter covers both brandNewCarUrl and imgUrl.
     */
    val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "brandNewCarUrl")

    /**
     * Shared by maxPrice and minPrice as a boxed Double.
     */
    val integerAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "maxPrice")

    override fun fromJson(reader: JsonReader): CarData {
        var _reader_ = reader
        var brandNewCarUrl: String? = null
        var imgUrl: String? = null
        var maxPrice: Double? = null
        var minPrice: Double? = null
        _reader_.beginObject()
        while (_reader_.hasNext()) {
            when (_reader_.selectName(options)) {
                0 -> {
                    brandNewCarUrl = stringAdapter.fromJson(_reader_)
                }
                1 -> {
                    imgUrl = stringAdapter.fromJson(_reader_)
                }
                2 -> {
                    maxPrice = integerAdapter.fromJson(_reader_)
                }
                3 -> {
                    minPrice = integerAdapter.fromJson(_reader_)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader_.skipName()
                    _reader_.skipValue()
                }
            }
        }
        _reader_.endObject()
        // imgUrl is passed as imageUrl; prices stay null when absent and are not compared, so
        // minPrice may exceed maxPrice.
        return CarData(
            brandNewCarUrl = brandNewCarUrl,
            imageUrl = imgUrl,
            maxPrice = maxPrice,
            minPrice = minPrice
        )
    }

    override fun toJson(writer: JsonWriter, value: CarData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("brandNewCarUrl")
        stringAdapter.toJson(writer, value.brandNewCarUrl)
        // Written under the JSON name imgUrl, mirroring fromJson so that a round trip keeps the
        // value.
        writer.name("imgUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("maxPrice")
        integerAdapter.toJson(writer, value.maxPrice)
        writer.name("minPrice")
        integerAdapter.toJson(writer, value.minPrice)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BrandNewCar.CarData").append(')')
    }
}
