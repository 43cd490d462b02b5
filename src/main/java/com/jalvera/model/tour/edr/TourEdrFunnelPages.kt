package com.jalvera.model.tour.edr

/**
 * Names the pages and pop-ups of the virtual tour flow, including tutorial, naming, recording,
 * area list and gimbal screens. With no attached values, renaming or reordering constants changes
 * their name() or ordinal().
 */
enum class TourEdrFunnelPages {
    ProOfficeMainPage,
    TutorialPage,
    VirtualTourNamePage,
    AreaInfoPage,
    PreparationPage,
    StartRecordingPage,
    AreaListPage,
    VirtualTourSuccessPage,
    VirtualToursPageDeletionPopUp,
    VirtualToursPage,
    VirtualToursPageChangeName,
    VirtualTourTermsOfUsePage,
    RecordingPage,
    EquipmentPage,
    EquipmentPreparationPage,
    GimbalSoftwareUpdatePage,
    GimbalSoftwareExitPopUp,
    GimbalWarningPage,
    GimbalRecordingSuccessPopUp,
    GimbalChoicePage,
    GimbalSoftwareUpdatePopUp
}
