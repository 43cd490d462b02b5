/*
 * Fixed set of pages that a BuyerReportEdrRequest names as the place where its action happened.
 */
package com.jalvera.model.request

enum class BuyerReportEdrPage {
    RealEstateTagReport,
    RealEstateTagNewReportPopup,
    Step1,
    Step2,
    Step3,
    ConfirmationPopup,
    SuccessStep,
    EditReport,
    EditPhotos,
    ReportReview,
    CreatedReports;
}
