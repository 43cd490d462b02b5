/*
 * Holds a set of nullable on/off flags, a classified id and one untyped field, filled from JSON by
 * Gson through the @SerializedName keys. Every field defaults to null, so a partial JSON object
 * still yields an instance, and readers must treat null as "not sent" rather than as false or 0.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-arg constructor, which Gson can
 * call, so keys missing from the JSON stay null. Each key string matches its property name, so
 * renaming a property leaves the JSON key unchanged. oldClassifiedInfo is typed Any, so Gson
 * stores whatever shape arrives: a map, a list, a string, or a number as Double.
 */
data class OperationParameters(
    @SerializedName("enableAddToStoreShowcase")
    val enableAddToStoreShowcase: Boolean? = null,
    @SerializedName("enableClassifiedNote")
    val enableClassifiedNote: Boolean? = null,
    @SerializedName("videoUpload")
    val videoUpload: Boolean? = null,
    @SerializedName("forceUpToDate")
    val forceUpToDate: Boolean? = null,
    @SerializedName("enablePassivateAndDelete")
    val enablePassivateAndDelete: Boolean? = null,
    @SerializedName("enablePassivate")
    val enablePassivate: Boolean? = null,
    @SerializedName("enableChangeUser")
    val enableChangeUser: Boolean? = null,
    @SerializedName("enableUpToDate")
    val enableUpToDate: Boolean? = null,
    @SerializedName("classifiedId")
    val classifiedId: Int? = null,
    @SerializedName("hasUpToDateDiscounts")
    val hasUpToDateDiscounts: Boolean? = null,
    @SerializedName("enableActivate")
    val enableActivate: Boolean? = null,
    @SerializedName("oldClassifiedInfo")
    val oldClassifiedInfo: Any? = null,
    @SerializedName("enableViewReport")
    val enableViewReport: Boolean? = null,
    @SerializedName("enableDeleteFromStoreShowcase")
    val enableDeleteFromStoreShowcase: Boolean? = null,
    @SerializedName("enablePromotion")
    val enablePromotion: Boolean? = null,
    @SerializedName("imageUpload")
    val imageUpload: Boolean? = null,
    @SerializedName("enableSellSimilar")
    val enableSellSimilar: Boolean? = null,
    @SerializedName("hasClassifiedPenalty")
    val hasClassifiedPenalty: Boolean? = null,
    @SerializedName("enableSellSameCategory")
    val enableSellSameCategory: Boolean? = null,
    @SerializedName("enableUpdate")
    val enableUpdate: Boolean? = null,
    @SerializedName("classifiedOutsideStoreCategory")
    val classifiedOutsideStoreCategory: Boolean? = null,
    @SerializedName("enableExpertiseReportAdding")
    val enableExpertiseReportAdding: Boolean? = null,
    @SerializedName("enableAssign")
    val enableAssign: Boolean? = null,
    @SerializedName("freeUpToDate")
    val freeUpToDate: Boolean? = null,
    @SerializedName("enableSpecialCategory")
    val enableSpecialCategory: Boolean? = null,
    @SerializedName("hasPromoPenalty")
    val hasPromoPenalty: Boolean? = null,
)
