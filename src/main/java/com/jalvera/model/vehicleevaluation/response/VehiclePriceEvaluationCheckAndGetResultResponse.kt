/*
 * Holds the JSON reply for checking and fetching a vehicle price evaluation, which Gson fills by
 * the SerializedName keys and Parcelize lets pass between Android components. The outer response
 * nests a Content block of display texts and a Result block with a price band and search
 * parameters. Every property is nullable with a null default, so a key missing from the JSON stays
 * null instead of failing the parse.
 */
package com.jalvera.model.vehicleevaluation.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The flags hasResult, packetExceeded and needsPayment are independent nullable Booleans that
 * nothing here ties together, so callers must tell null apart from false.
 */
@Parcelize
data class VehiclePriceEvaluationCheckAndGetResultResponse(
    @SerializedName("hasResult")
    val hasResult: Boolean? = null,
    @SerializedName("result")
    val result: Result? = null,
    @SerializedName("content")
    val content: Content? = null,
    @SerializedName("nextPeriodStart")
    val nextPeriodStart: Long? = null,
    @SerializedName("infoText")
    val infoText: String? = null,
    @SerializedName("packetExceeded")
    val packetExceeded: Boolean? = null,
    @SerializedName("fairUsageCountDaily")
    val fairUsageCountDaily: Int? = null,
    @SerializedName("needsPayment")
    val needsPayment: Boolean? = null,
    @SerializedName("candidateProductId")
    val candidateProductId: Long? = null
) : Parcelable {
    /**
     * Five nullable display strings. Because Content is itself Parcelable, the outer class can
     * parcel it as a field.
     */
    @Parcelize
    data class Content(
        @SerializedName("priceEvaluationButton")
        val priceEvaluationButton: String? = null,
        @SerializedName("howWeCalculateHeader")
        val howWeCalculateHeader: String? = null,
        @SerializedName("howWeCalculateContent")
        val howWeCalculateContent: String? = null,
        @SerializedName("aboutPriceRangesHeader")
        val aboutPriceRangesHeader: String? = null,
        @SerializedName("aboutPriceRangesContent")
        val aboutPriceRangesContent: String? = null
    ) : Parcelable

    /**
     * The five Double limits are kept exactly as received. Nothing here checks that they are
     * present or in order, so code that draws a range from them must handle a missing or
     * out-of-order value.
     */
    @Parcelize
    data class Result(
        @SerializedName("similarClassifiedsLink")
        val similarClassifiedsLink: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("similarSearchParams")
        val similarSearchParams: SimilarSearchParams? = null,
        @SerializedName("categoryIcon")
        val categoryIcon: String? = null,
        @SerializedName("disclaimerText")
        val disclaimerText: String? = null,
        @SerializedName("lowestLimit")
        val lowestLimit: Double? = null,
        @SerializedName("lowerLimit")
        val lowerLimit: Double? = null,
        @SerializedName("median")
        val median: Double? = null,
        @SerializedName("upperLimit")
        val upperLimit: Double? = null,
        @SerializedName("highestLimit")
        val highestLimit: Double? = null,
        @SerializedName("infoText")
        val infoText: String? = null,
        @SerializedName("isFailed")
        val isFailed: Boolean? = null,
        @SerializedName("id")
        val id: Long? = null
    ) : Parcelable {
        /**
         * Each JSON key maps to a list of strings, and the property names keep those keys
         * verbatim. The ArrayList of String fields parcel element by element.
         */
        @Parcelize
        data class SimilarSearchParams(
            @SerializedName("a5_max")
            val a5_max: ArrayList<String>? = null,
            @SerializedName("a6")
            val a6: ArrayList<String>? = null,
            @SerializedName("a17")
            val a17: ArrayList<String>? = null,
            @SerializedName("a8")
            val a8: ArrayList<String>? = null,
            @SerializedName("a5_min")
            val a5_min: ArrayList<String>? = null,
            @SerializedName("category")
            val category: ArrayList<String>? = null
        ) : Parcelable
    }
}
