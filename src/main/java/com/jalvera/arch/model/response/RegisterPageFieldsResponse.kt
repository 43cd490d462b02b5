/*
 * Holds the register page's password validation path and the texts for its email confirmation and
 * communication agreement popups. Gson fills each mutable, nullable field from the JSON key of the
 * same name.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only emailConfirmationPopupBottomCancelButtonText has a non-null default, so it is the one field
 * that holds text when the object is built with no arguments.
 */
data class RegisterPageFieldsResponse(
    @SerializedName("passwordValidationPath")
    var passwordValidationPath: String? = null,
    @SerializedName("emailConfirmationPopupTitle")
    var emailConfirmationPopupTitle: String? = null,
    @SerializedName("emailConfirmationPopupDescription")
    var emailConfirmationPopupDescription: String? = null,
    @SerializedName("emailConfirmationPopupTopButtonText")
    var emailConfirmationPopupTopButtonText: String? = null,
    @SerializedName("emailConfirmationPopupBottomButtonText")
    var emailConfirmationPopupBottomButtonText: String? = null,
    @SerializedName("emailConfirmationPopupBottomCancelButtonText")
    var emailConfirmationPopupBottomCancelButtonText: String? = "Vazgeç",
    @SerializedName("communicationAgreementPopupTitle")
    var communicationAgreementPopupTitle: String? = null,
    @SerializedName("communicationAgreementPopupDescription")
    var communicationAgreementPopupDescription: String? = null,
    @SerializedName("communicationAgreementPopupTopButtonText")
    var communicationAgreementPopupTopButtonText: String? = null,
    @SerializedName("communicationAgreementPopupBottomButtonText")
    var communicationAgreementPopupBottomButtonText: String? = null
)
