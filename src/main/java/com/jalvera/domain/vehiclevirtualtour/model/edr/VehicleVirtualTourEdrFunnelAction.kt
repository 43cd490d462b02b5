/*
 * Fixed set of user actions for the vehicle virtual tour funnel, each tied to a PascalCase action
 * string. The strings, not the constant names, are what leave the enum, so a constant can be
 * renamed freely while editing a string changes what is recorded. Entries are listed in
 * alphabetical order of their strings.
 */
package com.jalvera.domain.vehiclevirtualtour.model.edr

/**
 * What the user did at a step of the vehicle virtual tour funnel. The funnel record carries [action].
 */
enum class VehicleVirtualTourEdrFunnelAction(val action: String) {
    ADD_TO_CLASSIFIED_CLICK("AddToClassifiedClick"),
    CANCEL_CLICK("CancelClick"),
    CONTINUE_CLICK("ContinueClick"),
    CREATE_NEW_VIRTUAL_TOUR_CLICK("CreateNewVirtualTourClick"),
    CREATE_VIRTUAL_TOUR_AGAIN_CLICK("CreateVirtualTourAgainClick"),
    CREATE_VIRTUAL_TOUR_CLICK_NOW("CreateVirtualTourClickNow"),
    FULL_SCREEN_CLICK("FullScreenClick"),
    LOAD_AGAIN_CLICK("LoadAgainClick"),
    LOAD_NOW_CLICK("LoadNowClick"),
    PERSONEL_DATA_PROTECTION_LAW_PAGE_VIEW("PersonelDataProtectionLawPageView"),
    PREVIEW_PAGE_VIEW("PreviewPageView"),
    REMOVE_FROM_CLASSIFIED_CLICK("RemoveFromClassifiedClick"),
    SAVE_AND_LOAD_LATER_CLICK("SaveAndLoadLaterClick"),
    SAVE_AND_LOAD_NOW_CLICK("SaveAndLoadNowClick"),
    START_TO_CREATE_VIRTUAL_TOUR("StartToCreateVirtualTour"),
    VIRTUAL_TOUR_CLICK("VirtualTourClick"),
    WARNING_TEXT_VIEW("WarningTextView"),
    WATCH_CLICK("WatchClick")
}
