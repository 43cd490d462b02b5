/*
 * Groups the five sections of a send-deposit screen response into one object. Gson builds each
 * section from a nested JSON object under its own key, and the whole group is parcelable.
 */
package com.jalvera.model.deposit.senddeposit.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every section is nullable, so callers must handle a missing block. Parcelize can only write
 * fields of types it supports, so each section type must itself be parcelable.
 */
@Parcelize
data class SendDepositSections(
    @SerializedName("depositInformationSection")
    var depositInformationSection: SendDepositInformationSection?,
    @SerializedName("classifiedInformationSection")
    var classifiedInformationSection: SendDepositClassifiedInformationSection?,
    @SerializedName("contactInformationSection")
    var contactInformationSection: SendDepositContactInformationSection?,
    @SerializedName("howItWorksInformationSection")
    var howItWorksInformationSection: SendDepositHowItWorksInformationSection?,
    @SerializedName("buttonInformationSection")
    var buttonInformationSection: SendButtonInformationSection?
) : Parcelable
