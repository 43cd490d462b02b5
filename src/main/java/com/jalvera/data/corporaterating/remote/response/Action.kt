/*
 * Lists each user action the corporate rating flow can report, written to JSON under its
 * @SerialName value. The Kotlin names of the edit, record and send response clicks and of the two
 * lowercase constants differ in case from those values.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the user did in the corporate rating flow; sent with the rating EDR.
 */
@Serializable
enum class Action {
    @SerialName("COPopupView")
    COPopupView,
    @SerialName("CancelClick")
    CancelClick,
    @SerialName("CloseButtonClick")
    CloseButtonClick,
    @SerialName("CloseClick")
    CloseClick,
    @SerialName("DeleteClick")
    DeleteClick,
    @SerialName("DeleteRecordClick")
    DeleteRecordClick,
    @SerialName("DeleteReviewPopupView")
    DeleteReviewPopupView,
    @SerialName("EIDSPopupView")
    EIDSPopupView,
    /**
     * EditresponseClick.name gives the Kotlin spelling; kotlinx.serialization writes
     * EditResponseClick and expects that spelling when decoding.
     */
    @SerialName("EditResponseClick")
    EditresponseClick,
    @SerialName("NotSentReviewPopupView")
    NotSentReviewPopupView,
    @SerialName("RecordResponseClick")
    RecordresponseClick,
    @SerialName("SendResponseClick")
    SendresponseClick,
    @SerialName("SuccessPageView")
    SuccessPageView,
    @SerialName("UnsuccessCOPageView")
    UnsuccessCOPageView,
    @SerialName("UnsuccessEIDSPageView")
    UnsuccessEIDSPageView,
    /**
     * Lowercase Kotlin constant whose wire value is ResponseClick.
     */
    @SerialName("ResponseClick")
    responseClick,
    @SerialName("ResponsePopupView")
    responsePopupView
}
