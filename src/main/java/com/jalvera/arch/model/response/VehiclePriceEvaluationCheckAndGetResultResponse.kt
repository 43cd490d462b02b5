/*
 * Holds the parsed reply of a vehicle price evaluation request. Gson fills the outer class and its
 * nested Result, SimilarSearchParams and Content from JSON, matching each field to the key given
 * in its @SerializedName. @Parcelize lets the whole tree be passed through a Bundle or Intent.
 * Each class keeps its JSON keys as private constants in its own companion object. Every field is
 * nullable with a null default, so a key absent from the JSON leaves that field null and readers
 * must check before use.
 */
package com.jalvera.arch.model.response

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Top level flags and counters sit beside the two nested payloads. Because result and content are
 * themselves Parcelable, parcelling this object writes them along with it. With every constructor
 * parameter defaulted, Kotlin also emits a no-argument constructor, which Gson can call.
 */
@Parcelize
data class VehiclePriceEvaluationCheckAndGetResultResponse(
    @SerializedName(HAS_RESULT) val hasResult: Boolean? = null,
    @SerializedName(RESULT) val result: Result? = null,
    @SerializedName(CONTENT) val content: Content? = null,
    @SerializedName(NEXT_PERIOD_START) val nextPeriodStart: Long? = null,
    @SerializedName(INFO_TEXT) val infoText: String? = null,
    @SerializedName(PACKET_EXCEEDED) val packetExceeded: Boolean? = null,
    @SerializedName(FAIR_USAGE_COUNT_DAILY) val fairUsageCountDaily: Int? = null,
    @SerializedName(NEEDS_PAYMENT) val needsPayment: Boolean? = null,
    @SerializedName(CANDIDATE_PRODUCT_ID) val candidateProductId: Long? = null
) :
    Parcelable {
    @Parcelize
    @Keep
    @SuppressLint("ParcelCreator")
    data class Result(
        @SerializedName(SIMILAR_CLASSIFIEDS_LINK) val similarClassifiedsLink: String? = null,
        @SerializedName(TITLE) val title: String? = null,
        @SerializedName(SIMILAR_SEARCH_PARAMS) val similarSearchParams: SimilarSearchParams? = null,
        @SerializedName(CATEGORY_ICON) val categoryIcon: String? = null,
        @SerializedName(DISCLAIMER_TEXT) val disclaimerText: String? = null,
        @SerializedName(LOWEST_LIMIT) val lowestLimit: Double? = null,
        @SerializedName(LOWER_LIMIT) val lowerLimit: Double? = null,
        @SerializedName(MEDIAN) val median: Double? = null,
        @SerializedName(UPPER_LIMIT) val upperLimit: Double? = null,
        @SerializedName(HIGHEST_LIMIT) val highestLimit: Double? = null,
        @SerializedName(INFO_TEXT) val infoText: String? = null,
        @SerializedName(IS_FAILED) val isFailed: Boolean? = null,
        @SerializedName(ID) val id: Long? = null
    ) : Parcelable {
        /**
         * Each field holds a list of string values read from the key in its annotation. ArrayList
         * is a concrete type that Parcelize can write and read back.
         */
        @Parcelize
        @Keep
        @SuppressLint("ParcelCreator")
        data class SimilarSearchParams(
            @SerializedName(A5_MAX) val a5_max: ArrayList<String>? = null,
            @SerializedName(A6) val a6: ArrayList<String>? = null,
            @SerializedName(A17) val a17: ArrayList<String>? = null,
            @SerializedName(A8) val a8: ArrayList<String>? = null,
            @SerializedName(A5_MIN) val a5_min: ArrayList<String>? = null,
            @SerializedName(CATEGORY) val category: ArrayList<String>? = null
        ) : Parcelable {
            companion object {
                private const val A5_MAX = "a5_max"
                private const val A6: String = "a6"
                private const val A17: String = "a17"
                private const val A8: String = "a8"
                private const val A5_MIN: String = "a5_min"
                private const val CATEGORY: String = "category"
            }
        }

        /**
         * Inside Result, this INFO_TEXT takes precedence over the outer companion's constant of
         * the same name. Both hold the same key, so either way the field maps to the same JSON
         * name.
         */
        companion object {
            private const val SIMILAR_CLASSIFIEDS_LINK: String = "similarClassifiedsLink"
            private const val TITLE: String = "title"
            private const val SIMILAR_SEARCH_PARAMS: String = "similarSearchParams"
            private const val CATEGORY_ICON: String = "categoryIcon"
            private const val DISCLAIMER_TEXT: String = "disclaimerText"
            private const val LOWEST_LIMIT: String = "lowestLimit"
            private const val LOWER_LIMIT: String = "lowerLimit"
            private const val MEDIAN: String = "median"
            private const val UPPER_LIMIT: String = "upperLimit"
            private const val HIGHEST_LIMIT: String = "highestLimit"
            private const val INFO_TEXT: String = "infoText"
            private const val IS_FAILED: String = "isFailed"
            private const val ID: String = "id"
        }
    }

    /**
     * Content carries only display strings. Like Result, it is kept from shrinking and is
     * parcelled as a field of the outer class.
     */
    @Parcelize
    @Keep
    @SuppressLint("ParcelCreator")
    data class Content(
        @SerializedName(PRICE_EVALUATION_BUTTON) val priceEvaluationButton: String? = null,
        @SerializedName(HOW_WE_CALCULATE_HEADER) val howWeCalculateHeader: String? = null,
        @SerializedName(HOW_WE_CALCULATE_CONTENT) val howWeCalculateContent: String? = null,
        @SerializedName(ABOUT_PRICE_RANGES_HEADER) val aboutPriceRangesHeader: String? = null,
        @SerializedName(ABOUT_PRICE_RANGES_CONTENT) val aboutPriceRangesContent: String? = null
    ) : Parcelable {
        companion object {
            private const val PRICE_EVALUATION_BUTTON: String = "priceEvaluationButton"
            private const val HOW_WE_CALCULATE_HEADER: String = "howWeCalculateHeader"
            private const val HOW_WE_CALCULATE_CONTENT: String = "howWeCalculateContent"
            private const val ABOUT_PRICE_RANGES_HEADER: String = "aboutPriceRangesHeader"
            private const val ABOUT_PRICE_RANGES_CONTENT: String = "aboutPriceRangesContent"
        }
    }

    /**
     * Key names for the top level fields. The order of these constants differs from the
     * constructor order, which has no effect on mapping.
     */
    companion object {
        private const val HAS_RESULT: String = "hasResult"
        private const val RESULT: String = "result"
        private const val CONTENT: String = "content"
        private const val PACKET_EXCEEDED: String = "packetExceeded"
        private const val FAIR_USAGE_COUNT_DAILY: String = "fairUsageCountDaily"
        private const val NEEDS_PAYMENT: String = "needsPayment"
        private const val CANDIDATE_PRODUCT_ID: String = "candidateProductId"
        private const val NEXT_PERIOD_START: String = "nextPeriodStart"
        private const val INFO_TEXT: String = "infoText"
    }
}
