/*
 * Holds the display strings that a remote response supplies, decoded by kotlinx.serialization into
 * one flat data class. These include titles, body text, button labels, toast warnings and
 * radio-button hints.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

/**
 * Every field is a nullable String with no default, so a JSON null decodes to null. With default
 * Json settings, a missing key fails decoding. Callers must handle null text for each label.
 */
@Serializable
data class Properties(
    val titleText: String?,
    val bodyText: String?,
    val laterRateButton: String?,
    val nowRateButton: String?,
    val toastText: String?,
    val nextButton: String?,
    val confirmButton: String?,
    val settingsButton: String?,
    val starViewTitleText: String?,
    val serviceTypeTitle1Text: String?,
    val serviceTypeTitle2Text: String?,
    val shareCommentTitle1Text: String?,
    val shareCommentTitle2Text: String?,
    val shareCommentTitle3Text: String?,
    val shareCommentRadioButton1Text: String?,
    val shareCommentRadioButton1Hint: String?,
    val shareCommentRadioButton2Text: String?,
    val shareCommentRadioButton2Hint: String?,
    val sendButtonText: String?,
    val sellerRatingCommentAgreementText: String?,
    val toastWarning1Text: String?,
    val toastWarning2Text: String?,
    val toastWarning3Text: String?,
    val bodyTextMyAccount: String?,
    val closeButton: String?,
    val cancelButton: String?,
    val deleteButton: String?
)
