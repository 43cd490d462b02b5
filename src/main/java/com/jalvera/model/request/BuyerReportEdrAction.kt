/*
 * Fixed set of actions that a buyer report event records, used as the action of a
 * BuyerReportEdrRequest alongside a BuyerReportEdrPage.
 */
package com.jalvera.model.request

/**
 * The constants carry no values of their own, so each one is identified only by its name and its
 * position in this list.
 */
enum class BuyerReportEdrAction {
    CreateNewInvestmentReportClick,
    ClassifiedSelectView,
    ClassifiedSelected,
    ContinueToPhotoStepClick,
    CancelClick,
    PhotoSelectView,
    PhotoSelectClick,
    ContinueToOtherSelectionsClick,
    OtherSelectionsView,
    CompanyDefinitionFocus,
    ShowInReportClicked,
    ColorSelectClick,
    CreateReportClick,
    ConfirmationPopupView,
    ConfirmReportClick,
    CancelReportClick,
    SuccessView,
    SimilarClassifiedSelectClick,
    EditReportClick,
    ViewReportClick,
    ShareReportClick,
    CreatedReportsClick,
    DownloadReportClick,
    CopyReportUrlClick,
    EditReportView,
    EditPhotosClick,
    QuarterIndexRemove,
    QuarterIndexAdd,
    SimilarClassifiedsRemove,
    SimilarClassifiedsAdd,
    ClassifiedCommentRemove,
    ClassifiedCommentAdd,
    EnvironmentInfoRemove,
    EnvironmentInfoAdd,
    SaveChangesClick,
    EditPhotosView,
    SavePhotosClick,
    ReportReviewView,
    CloseReviewClick;
}
