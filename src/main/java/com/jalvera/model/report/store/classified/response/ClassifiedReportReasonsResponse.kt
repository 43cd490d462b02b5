/*
 * Holds the report reasons that Gson fills from the JSON key "reasons"; the list may be null, and
 * @Parcelize makes the class Parcelable.
 */
package com.jalvera.model.report.store.classified.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.store.classified.entity.ClassifiedReportReason
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedReportReasonsResponse(
    @SerializedName( "reasons" )
    var classifiedReportReason: List<ClassifiedReportReason>?
) : Parcelable
