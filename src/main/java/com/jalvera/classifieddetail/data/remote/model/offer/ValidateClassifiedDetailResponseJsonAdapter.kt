/*
 * Maps a ValidateClassifiedDetailResponse to and from JSON. The object has three string keys
 * (infoType, errorMsg, errorTitle), a Boolean "valid" and a nested "detailData" object. One String
 * adapter serves all three strings, and detailData is handed to the adapter Moshi supplies for
 * OfferDetailModel, which deals with the inner object's keys. Fields absent from the input are
 * passed to the constructor as null, and unknown keys are skipped.
 */
package com.jalvera.classifieddetail.data.remote.model.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [ValidateClassifiedDetailResponse]
 */
internal class ValidateClassifiedDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidateClassifiedDetailResponse>() {

    /**
     * Index order is 0 infoType, 1 errorMsg, 2 errorTitle, 3 valid, 4 detailData. The when
     * branches in fromJson depend on it, so reordering the keys requires renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "infoType",
            "errorMsg",
            "errorTitle",
            "valid",
            "detailData",
        )

    /**
     * Shared by all three string fields; the "infoType" name passed here does not limit which
     * fields use it.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "infoType")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "valid",
        )

    /**
     * Resolved once per adapter instance, so the nested object's format is governed by whichever
     * OfferDetailModel adapter the Moshi instance returns.
     */
    private val detailDataAdapter: JsonAdapter<OfferDetailModel?> =
        moshi.adapter(
            OfferDetailModel::class.java,
            emptySet(),
            "detailData",
        )

    override fun fromJson(reader: JsonReader): ValidateClassifiedDetailResponse {
        var infoType: String? = null
        var errorMsg: String? = null
        var errorTitle: String? = null
        var valid: Boolean? = null
        var detailData: OfferDetailModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each key is read independently, in whatever order it appears in the input, and the
            // last occurrence of a duplicated key wins.
            when (reader.selectName(options)) {
                0 ->
                    infoType = stringAdapter.fromJson(reader)
                1 ->
                    errorMsg = stringAdapter.fromJson(reader)
                2 ->
                    errorTitle = stringAdapter.fromJson(reader)
                3 ->
                    valid = booleanAdapter.fromJson(reader)
                4 ->
                    detailData = detailDataAdapter.fromJson(reader)
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments bind each local to its property, so the order of keys in the input has
        // no effect on the result.
        return ValidateClassifiedDetailResponse(
            infoType = infoType,
            errorMsg = errorMsg,
            errorTitle = errorTitle,
            valid = valid,
            detailData = detailData,
        )
    }

    /**
     * Writes the five keys in options order, with detailData written by its nested adapter. Null
     * handling follows the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ValidateClassifiedDetailResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("infoType")
        stringAdapter.toJson(writer, value_.infoType)
        writer.name("errorMsg")
        stringAdapter.toJson(writer, value_.errorMsg)
        writer.name("errorTitle")
        stringAdapter.toJson(writer, value_.errorTitle)
        writer.name("valid")
        booleanAdapter.toJson(writer, value_.valid)
        writer.name("detailData")
        detailDataAdapter.toJson(writer, value_.detailData)
        writer.endObject()
    }

    /**
     * Capacity 54 = 21 for "GeneratedJsonAdapter(" + 32 for "ValidateClassifiedDetailResponse" + 1
     * for ")".
     */
    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(")
                .append("ValidateClassifiedDetailResponse").append(')')
        }
}
