package com.jalvera.domain.masterpass.model

/**
 * The Masterpass funnel pages; they are sent by their names.
 */
enum class MasterpassEDRPage {
    MasterpassPopup,
    VerificationPage,
    CODirectionPopup,
    CardInfoFormPopup,
    DeleteCardPopup,
    MySavedCardsPage
}
