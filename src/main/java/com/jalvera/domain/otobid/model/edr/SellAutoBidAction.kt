package com.jalvera.domain.otobid.model.edr

import com.jalvera.domain.otobid.model.WizardSubStep

/**
 * The actions of the sell-your-car funnel; the action text is the constant's name.
 */
enum class SellAutoBidAction(val action: String) {
    SellWithAutoBidClicked("SellWithAutoBidClicked"),
    Viewed("Viewed"),
    ApproveAppointmentButtonClicked("ApproveAppointmentButtonClicked"),
    ApproveClicked("ApproveClicked"),
    AuctionBeginnigPriceDisplayed("AuctionBeginnigPriceDisplayed"),
    AuctionBeginnigPriceNotDisplayed("AuctionBeginnigPriceNotDisplayed"),
    CancelClicked("CancelClicked"),
    ConfirmMobilePhoneClicked("ConfirmMobilePhoneClicked"),
    ContinueButtonClicked("ContinueButtonClicked"),
    DetailInfoClicked("DetailInfoClicked"),
    ExpertiseFirmSelected("ExpertiseFirmSelected"),
    JatoSelected("JatoSelected"),
    Logined("Logined"),
    MakeAppointmentAgainButtonClicked("MakeAppointmentAgainButtonClicked"),
    MakeFreeAppointmentClicked("MakeFreeAppointmentClicked"),
    OTPIsSuccess("OTPIsSuccess"),
    PostAdClick("PostAdClick"),
    PostClassifiedButtonClicked("PostClassifiedButtonClicked"),
    SendConfirmationCodeClicked("SendConfirmationCodeClicked"),
    SendNewCodeClicked("SendNewCodeClicked"),
    UpdateExpertiseFirmClicked("UpdateExpertiseFirmClicked");

    companion object {
        /**
         * The action logged when a wizard step is submitted: choosing the vehicle itself is the
         * vehicle (Jato) selection, any other step continues the wizard.
         */
        fun wizardStepToEdrAction(subStep: WizardSubStep?): SellAutoBidAction? = when (subStep) {
            null -> null
            WizardSubStep.VehicleSelection -> JatoSelected
            else -> ContinueButtonClicked
        }
    }
}
