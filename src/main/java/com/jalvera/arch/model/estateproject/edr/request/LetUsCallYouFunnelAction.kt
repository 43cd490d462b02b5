/*
 * Funnel steps of the call-back flow, from the first click through SMS verification to success.
 */
package com.jalvera.arch.model.estateproject.edr.request

enum class LetUsCallYouFunnelAction {
    LetUsCallYouClicked,
    FormViewed,
    GetInformationClicked,
    SMSVerificationViewed,
    EditClicked,
    VerificationFailed,
    SendCodeAgainClicked,
    ApproveClicked,
    SuccessViewed
}
