/*
 * Converts a page of favorite listings between JSON and MostFavoriteRemoteDataModel, whose nine
 * properties are all required and non-null. fromJson reads keys in any order and skips unknown
 * ones. It rejects an explicit null as soon as it is read and a missing key only after the object
 * ends. The two list properties are read and written through collection adapters from Moshi, which
 * hand each element to the adapters Moshi supplies for ImagePathRemoteModel and
 * MostFavoriteItemRemoteModel. toJson writes all nine properties in the options order.
 */
package com.jalvera.data.mostfavorite.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MostFavoriteRemoteDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<MostFavoriteRemoteDataModel>() {
    /**
     * selectName returns the position in this list, which must stay aligned with the numbered when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "categoryName",
            "currentPage", "favoriteClassifiedsVisibility", "favoritePreferenceEnabled", "imagePaths",
            "pageCount", "result", "totalCount")

    /**
     * Requested as primitive types, matching non-null properties; any null that still comes back
     * is turned into unexpectedNull by the checks in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "categoryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "categoryName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "favoriteClassifiedsVisibility")

    /**
     * Built as a parameterized List<ImagePathRemoteModel> type, so Moshi returns a collection
     * adapter that reads a JSON array element by element and writes a list back as an array.
     */
    private val imagePathsAdapter: JsonAdapter<List<ImagePathRemoteModel>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, ImagePathRemoteModel::class.java),
            emptySet(), "imagePaths")

    /**
     * The same collection approach for result; each array element is parsed by the adapter Moshi
     * supplies for MostFavoriteItemRemoteModel.
     */
    private val resultAdapter: JsonAdapter<List<MostFavoriteItemRemoteModel>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            MostFavoriteItemRemoteModel::class.java), emptySet(), "result")

    override fun fromJson(reader: JsonReader): MostFavoriteRemoteDataModel {
        var categoryId: Int? = null
        var categoryName: String? = null
        var currentPage: Int? = null
        var favoriteClassifiedsVisibility: Boolean? = null
        var favoritePreferenceEnabled: Boolean? = null
        var imagePaths: List<ImagePathRemoteModel>? = null
        var pageCount: Int? = null
        var result: List<MostFavoriteItemRemoteModel>? = null
        var totalCount: Int? = null
        reader.beginObject()
        // A key repeated in the input overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here, with the JSON path of the offending value, before
                // any remaining keys are read.
                0 -> categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                        "categoryId", reader)
                1 -> categoryName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("categoryName", "categoryName", reader)
                2 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
                        "currentPage", reader)
                3 -> favoriteClassifiedsVisibility = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("favoriteClassifiedsVisibility", "favoriteClassifiedsVisibility", reader)
                4 -> favoritePreferenceEnabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("favoritePreferenceEnabled", "favoritePreferenceEnabled", reader)
                5 -> imagePaths = imagePathsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("imagePaths", "imagePaths", reader)
                6 -> pageCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageCount",
                        "pageCount", reader)
                // An empty result array is accepted and gives an empty list; only null or absence
                // fails.
                7 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
                        reader)
                8 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                        "totalCount", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order, so only the first absent one is reported.
        // Example: an object lacking both pageCount and totalCount fails naming pageCount.
        return MostFavoriteRemoteDataModel(
            categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            categoryName = categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
            currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
            favoriteClassifiedsVisibility = favoriteClassifiedsVisibility ?: throw
                    Util.missingProperty("favoriteClassifiedsVisibility", "favoriteClassifiedsVisibility", reader),
            favoritePreferenceEnabled = favoritePreferenceEnabled ?: throw
                    Util.missingProperty("favoritePreferenceEnabled", "favoritePreferenceEnabled", reader),
            imagePaths = imagePaths ?: throw Util.missingProperty("imagePaths", "imagePaths", reader),
            pageCount = pageCount ?: throw Util.missingProperty("pageCount", "pageCount", reader),
            result = result ?: throw Util.missingProperty("result", "result", reader),
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MostFavoriteRemoteDataModel?) {
        // A null model is rejected rather than written as JSON null; callers that need nulls wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("currentPage")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("favoriteClassifiedsVisibility")
        booleanAdapter.toJson(writer, value_.favoriteClassifiedsVisibility)
        writer.name("favoritePreferenceEnabled")
        booleanAdapter.toJson(writer, value_.favoritePreferenceEnabled)
        writer.name("imagePaths")
        // The list is written as a JSON array through the same collection adapter used for
        // reading, each element going through its element adapter.
        imagePathsAdapter.toJson(writer, value_.imagePaths)
        writer.name("pageCount")
        intAdapter.toJson(writer, value_.pageCount)
        writer.name("result")
        resultAdapter.toJson(writer, value_.result)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MostFavoriteRemoteDataModel)"
}
