package com.jalvera.model.tour.edr

/**
 * Names the user actions and outcomes of the virtual tour funnel, spanning naming, recording,
 * connection choice, gimbal setup and software updates. No values are attached, so each constant's
 * name and ordinal are its only identity.
 */
enum class TourEdrFunnelAction {
    VirtualToursClicked,
    Viewed,
    NameEnteredClicked,
    StartRecordingClicked,
    ConnectionPopUpView,
    ConnectionPopUpWifiClicked,
    ConnectionPopUp5GClicked,
    AreaDeleted,
    RestartRecordingClicked,
    SuccessViewed,
    VirtualTourDeleted,//Sanal Tur Silindi
    RestartVirtualTourRecordingClicked,
    TermsofUseClicked,
    CloseClicked,
    BackClicked,
    ContinueClicked,
    /**
     * StoppedAtPhoto, ErrorPanoramaNotFound and FakeLocationError record failures or interruptions
     * rather than user clicks.
     */
    StoppedAtPhoto,
    ErrorPanoramaNotFound,
    EquipmentSelected,
    AddAnotherGimbalClicked,
    WatchInstallationVideoClicked,
    HowToInstallClicked,
    StartButtonClicked,
    UpdateClicked,
    UpdateDone,
    CancelClicked,
    GimbalSelected,
    PrepareRecordClicked,
    RecordCompleted,
    VirtualTourCompleteClicked,
    FakeLocationError
}
