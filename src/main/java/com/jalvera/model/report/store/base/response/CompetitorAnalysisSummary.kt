/*
 * Holds one competitor analysis summary as Gson reads it from JSON, keyed by names identical to
 * the properties. Every field is nullable and defaults to null, so a missing key leaves null, and
 * dates, interval, sale type and report type stay as raw strings.
 */
package com.jalvera.model.report.store.base.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.store.base.entity.CompetitorComparison
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for every constructor property, so CompetitorComparison
 * must itself be Parcelable for the comparisons list to compile.
 */
@Parcelize
data class CompetitorAnalysisSummary(
    @SerializedName("quarterId") val quarterId: Int? = null,
    @SerializedName("realEstateOfficeCount") val realEstateOfficeCount: Int? = null,
    @SerializedName("interval") val interval: String? = null,
    @SerializedName("quarterName") val quarterName: String? = null,
    @SerializedName("townName") val townName: String? = null,
    @SerializedName("townId") val townId: Int? = null,
    @SerializedName("categoryLevel1Name") val categoryLevel1Name: String? = null,
    @SerializedName("categoryLevel1") val categoryLevel1: Int? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("comparisons") val comparisons: List<CompetitorComparison>? = null,
    @SerializedName("regionDataAvailable") val regionDataAvailable: Boolean? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("saleType") val saleType: String? = null,
    @SerializedName("reportType") val reportType: String? = null
) : Parcelable
