package com.jalvera.domain.vehiclevirtualtour.model.edr

/**
 * The screen of the vehicle virtual tour funnel an event happened on. The funnel record carries [page].
 */
enum class VehicleVirtualTourEdrFunnelPages(val page: String) {
    ADD_TO_CLASSIFIED_POPUP_PAGE("AddToClassifiedPopupPage"),
    CLASSIFIEDS_PAGE("ClassifiedsPage"),
    MY_GALLERY_PAGE("MyGalleryPage"),
    PERSONEL_DATA_PROTECTION_LAW_PAGE("PersonelDataProtectionLawPage"),
    PREVIEW_PAGE("PreviewPage"),
    VIRTUAL_TOUR_EMPTY_PAGE("VirtualTourEmptyPage"),
    VIRTUAL_TOUR_INFO_PAGE("VirtualTourInfoPage"),
    VIRTUAL_TOUR_NAMING_PAGE("VirtualTourNamingPage"),
    VIRTUAL_TOUR_PAGE("VirtualTourPage"),
    VIRTUAL_TOUR_POPUP_PAGE("VirtualTourPopupPage"),
    VIRTUAL_TOUR_PREPARING_PAGE("VirtualTourPreparingPage")
}
