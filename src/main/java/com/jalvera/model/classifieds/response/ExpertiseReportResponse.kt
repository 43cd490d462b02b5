/*
 * Parcelable wrapper around a nullable, mutable list of expertise report items, and both the list
 * and its contents can change after construction.
 */
package com.jalvera.model.classifieds.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpertiseReportResponse(
    var expertiseReportResponseItemList: MutableList<ExpertiseReportResponseItem>?
) : Parcelable
