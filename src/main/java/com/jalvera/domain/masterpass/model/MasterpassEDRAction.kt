package com.jalvera.domain.masterpass.model

/**
 * The Masterpass funnel actions; they are sent by their names.
 */
enum class MasterpassEDRAction {
    MasterpassPopupView,
    YesClick,
    NoClick,
    OTPRequestView,
    CancelClick,
    OTPVerified,
    OTPNotVerified,
    SuccessView,
    CODirectionPopupView,
    AddClick,
    LaterClick,
    SavedCardsView,
    AddNewCardClick,
    CardInfoFormPopupView,
    ContinueClick,
    DeleteCardClick,
    DeleteCardPopupView,
    DeleteThisCardClick,
    VerifyClick
}
