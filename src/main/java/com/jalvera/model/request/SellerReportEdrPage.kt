/*
 * Ten page constants that fill the page field of SellerReportEdrRequest.
 */
package com.jalvera.model.request

enum class SellerReportEdrPage {
    RealEstateTagReport,
    RealEstateTagNewReportPopup,
    Step1,
    Step2,
    Step3,
    ConfirmationPopup,
    SuccessStep,
    EditReport,
    ReportReview,
    CreatedReports;
}
