package com.jalvera.london.data.remote.model.sellautobid

import com.jalvera.london.data.remote.model.otobid.response.WizardSubStep

/**
 * The user actions of the sell-with-auto-bid flow, sent by name in the EDR log.
 */
enum class SellAutoBidAction {
    SellWithAutoBidClicked,
    Viewed,
    ApproveAppointmentButtonClicked,
    ApproveClicked,
    AuctionBeginnigPriceDisplayed,
    AuctionBeginnigPriceNotDisplayed,
    CancelClicked,
    ChangeAddressClick,
    ConfirmMobilePhoneClicked,
    ContinueButtonClicked,
    ContinuePostClick,
    DetailInfoClicked,
    ExpertiseFirmSelected,
    GoBackClick,
    JatoSelected,
    Logined,
    MakeAppointmentAgainButtonClicked,
    MakeFreeAppointmentClicked,
    NowPostClassifiedClick,
    OTPIsSuccess,
    PostAdClick,
    PostClassifiedButtonClicked,
    SendConfirmationCodeClicked,
    SendNewCodeClicked,
    UpdateAppointmentTimeClicked,
    UpdateExpertiseFirmClicked;

    companion object {
        /** The action of the sub step the request answered, named as [WizardSubStep] names it. */
        fun wizardStepToAction(subStep: String?): SellAutoBidAction? = when (subStep) {
            null -> null
            WizardSubStep.VehicleSelection.name -> JatoSelected
            else -> ContinueButtonClicked
        }
    }
}
