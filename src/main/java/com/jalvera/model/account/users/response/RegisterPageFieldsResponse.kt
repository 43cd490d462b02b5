/*
 * Holds the texts and a path for a registration screen, filled by Gson from JSON whose keys match
 * each property's SerializedName name. The fields form a password validation path and two popups,
 * email confirmation and communication agreement, each with a title, a description and button
 * texts.
 */
package com.jalvera.model.account.users.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a default, so a missing key stays null, except the email popup's
 * bottom cancel text, which defaults to "Vazgeç"; a key sent as JSON null still overwrites that
 * default.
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
