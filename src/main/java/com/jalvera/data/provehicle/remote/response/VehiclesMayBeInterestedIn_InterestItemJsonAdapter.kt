/*
 * Converts one suggested vehicle entry between a twelve-key JSON object and InterestItem. Just
 * three adapters cover every field: a boxed Int for the ids, rank and limit, a boxed Double for
 * the two prices, and a String for the text and URL fields. fromJson matches each key by its index
 * in the options table and overwrites a local. The item is built only after the object closes.
 * toJson writes the fields in the same order the table lists them.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehiclesMayBeInterestedIn_InterestItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehiclesMayBeInterestedIn.InterestItem>() {

    /**
     * The order here fixes the when indexes in fromJson, from modelId at 0 to priceRangeText at
     * 11; for example, a "rank" key returns 4 and lands in rank.
     */
    private val options: Options = Options.of(
        "modelId",
        "modelName",
        "brandId",
        "brandName",
        "rank",
        "highestLimit",
        "imgUrl",
        "brandNewCarUrl",
        "classifiedCategoryUrl",
        "maxPrice",
        "minPrice",
        "priceRangeText"
    )

    /**
     * One boxed Int adapter reads modelId, brandId, rank and highestLimit, even though its label
     * names only modelId. A number that is not a whole value in Int range, such as 2.5, makes the
     * read fail.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "modelId"
    )

    /**
     * Shared by maxPrice and minPrice; a whole JSON number such as 15000 reads as 15000.0.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "maxPrice")

    /**
     * Serves all six text fields: modelName, brandName, imgUrl, brandNewCarUrl,
     * classifiedCategoryUrl and priceRangeText.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "modelName"
    )

    /**
     * 60 = 21 + 38 + 1.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("VehiclesMayBeInterestedIn.InterestItem").append(')')
    }

    override fun fromJson(reader: JsonReader): VehiclesMayBeInterestedIn.InterestItem {
        reader.beginObject()
        var modelId: Int? = null
        var modelName: String? = null
        var brandId: Int? = null
        var brandName: String? = null
        var rank: Int? = null
        var highestLimit: Int? = null
        var imgUrl: String? = null
        var brandNewCarUrl: String? = null
        var classifiedCategoryUrl: String? = null
        var maxPrice: Double? = null
        var minPrice: Double? = null
        var priceRangeText: String? = null
        // Each field starts null and stays null when its key is missing, so a partial object still
        // builds an InterestItem.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> modelId = integerAdapter.fromJson(reader)
                1 -> modelName = stringAdapter.fromJson(reader)
                2 -> brandId = integerAdapter.fromJson(reader)
                3 -> brandName = stringAdapter.fromJson(reader)
                4 -> rank = integerAdapter.fromJson(reader)
                5 -> highestLimit = integerAdapter.fromJson(reader)
                6 -> imgUrl = stringAdapter.fromJson(reader)
                7 -> brandNewCarUrl = stringAdapter.fromJson(reader)
                8 -> classifiedCategoryUrl = stringAdapter.fromJson(reader)
                9 -> maxPrice = doubleAdapter.fromJson(reader)
                10 -> minPrice = doubleAdapter.fromJson(reader)
                11 -> priceRangeText = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VehiclesMayBeInterestedIn.InterestItem(
            modelId = modelId,
            modelName = modelName,
            brandId = brandId,
            brandName = brandName,
            rank = rank,
            highestLimit = highestLimit,
            imgUrl = imgUrl,
            brandNewCarUrl = brandNewCarUrl,
            classifiedCategoryUrl = classifiedCategoryUrl,
            maxPrice = maxPrice,
            minPrice = minPrice,
            priceRangeText = priceRangeText
        )
    }

    /**
     * Throws on a null item; otherwise it writes the fields in options order, each through the
     * same shared adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, value: VehiclesMayBeInterestedIn.InterestItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modelId")
        integerAdapter.toJson(writer, value.modelId)
        writer.name("modelName")
        stringAdapter.toJson(writer, value.modelName)
        writer.name("brandId")
        integerAdapter.toJson(writer, value.brandId)
        writer.name("brandName")
        stringAdapter.toJson(writer, value.brandName)
        writer.name("rank")
        integerAdapter.toJson(writer, value.rank)
        writer.name("highestLimit")
        integerAdapter.toJson(writer, value.highestLimit)
        writer.name("imgUrl")
        stringAdapter.toJson(writer, value.imgUrl)
        writer.name("brandNewCarUrl")
        stringAdapter.toJson(writer, value.brandNewCarUrl)
        writer.name("classifiedCategoryUrl")
        stringAdapter.toJson(writer, value.classifiedCategoryUrl)
        writer.name("maxPrice")
        doubleAdapter.toJson(writer, value.maxPrice)
        writer.name("minPrice")
        doubleAdapter.toJson(writer, value.minPrice)
        writer.name("priceRangeText")
        stringAdapter.toJson(writer, value.priceRangeText)
        writer.endObject()
    }
}
