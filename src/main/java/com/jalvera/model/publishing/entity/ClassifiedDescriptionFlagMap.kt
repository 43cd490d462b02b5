/*
 * Holds three optional approval-flag strings read from JSON under the capitalised keys named by
 * SerializedName; it is Parcelable, and each field stays null when its key is absent.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class ClassifiedDescriptionFlagMap(
        @SerializedName("CheckClassifiedApprovalFlag")
        var checkClassifiedApprovalFlag: String? = null,
        @SerializedName("ClassifiedApprovalFlagText1")
        var classifiedApprovalFlagText1: String? = null,
        @SerializedName("ClassifiedApprovalFlagText2")
        var classifiedApprovalFlagText2: String? = null
) : Parcelable
