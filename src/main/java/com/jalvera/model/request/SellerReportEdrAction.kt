/*
 * Forty-five action constants for the action field of SellerReportEdrRequest, which is sent
 * together with a SellerReportEdrPage. The constants are PascalCase, unlike the upper-case search
 * enums, so any string taken from name keeps that exact spelling.
 */
package com.jalvera.model.request

enum class SellerReportEdrAction {
    CreateNewValueReportClick,
    CategorySelectView,
    ResidenceCategorySelected,
    ResidenceTypeSelected,
    CancelClick,
    ResidenceDetailView,
    ChangeResidenceClick,
    ContinueToLocationViewClick,
    ResidenceDetailCancelClick,
    ContinueWithUseManualLocationClick,
    UseManualLocationView,
    UseManualLocationCancelClick,
    ContinueToLocationMapViewClick,
    LocationMapView,
    LocationMapCancelClick, ContinueToOtherSelections, OtherSelectionsView,
    CompanyDefinitionFocus, ShowInReportClicked, ColorSelectClick, CreateReportClick, ConfirmationPopupView,
    ConfirmReportClick, CancelReportClick, SuccessView, EditReportClick, ShareReportClick, EditReportView,
    /**
     * Each option has an Add and a Remove constant, one per direction, rather than a single value
     * with a flag.
     */
    SimilarClassifiedsRemove, SimilarClassifiedsAdd, SimilarLiveClassifiedsRemove, SimilarLiveClassifiedsAdd,
    InterestedClientsRemove, InterestedClientsAdd, QuarterIndexRemove, QuarterIndexAdd, StoreStatisticsRemove,
    StoreStatisticsAdd, ShowStatisticsAgainstCompetitorsClick, SubUserStatisticsRemove, SubUserStatisticsAdd,
    SaveChangesClick, ReportReviewView, SimilarClassifiedSelectClick, SimilarLiveClassifiedSelectClick
}
