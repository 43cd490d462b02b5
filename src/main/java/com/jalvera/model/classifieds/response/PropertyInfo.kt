/*
 * Holds a set of optional text values read from JSON by Gson and made Parcelable, so one parsed
 * instance can be passed whole between Android components through an Intent or Bundle. Each
 * @SerializedName key matches its property name exactly, so renaming a property leaves the JSON
 * mapping unchanged, while changing a key string breaks parsing for that field.
 */
package com.jalvera.model.classifieds.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyInfo(
    @SerializedName("titleText")
    val titleText: String?,
    @SerializedName("bodyText")
    val bodyText: String?,
    @SerializedName("laterRateButton")
    val laterRateButton: String?,
    @SerializedName("nowRateButton")
    val nowRateButton: String?,
    @SerializedName("toastText")
    val toastText: String?,
    @SerializedName("nextButton")
    val nextButton: String?,
    @SerializedName("confirmButton")
    val confirmButton: String?,
    @SerializedName("settingsButton")
    val settingsButton: String?,
    @SerializedName("starViewTitleText")
    val starViewTitleText: String?,
    @SerializedName("serviceTypeTitle1Text")
    val serviceTypeTitle1Text: String?,
    @SerializedName("serviceTypeTitle2Text")
    val serviceTypeTitle2Text: String?,
    @SerializedName("shareCommentTitle1Text")
    val shareCommentTitle1Text: String?,
    @SerializedName("shareCommentTitle2Text")
    val shareCommentTitle2Text: String?,
    @SerializedName("shareCommentTitle3Text")
    val shareCommentTitle3Text: String?,
    @SerializedName("shareCommentRadioButton1Text")
    val shareCommentRadioButton1Text: String?,
    @SerializedName("shareCommentRadioButton1Hint")
    val shareCommentRadioButton1Hint: String?,
    @SerializedName("shareCommentRadioButton2Text")
    val shareCommentRadioButton2Text: String?,
    @SerializedName("shareCommentRadioButton2Hint")
    val shareCommentRadioButton2Hint: String?,
    @SerializedName("sendButtonText")
    val sendButtonText: String?,
    @SerializedName("sellerRatingCommentAgreementText")
    val sellerRatingCommentAgreementText: String?,
    @SerializedName("toastWarning1Text")
    val toastWarning1Text: String?,
    @SerializedName("toastWarning2Text")
    val toastWarning2Text: String?,
    @SerializedName("toastWarning3Text")
    val toastWarning3Text: String?,
    @SerializedName("closeButton")
    val closeButton: String?
) : Parcelable
