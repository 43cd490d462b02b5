/*
 * Lists the pages an EDR event can name, each written to JSON as its @SerialName value. For
 * CompletedresponsesPage, WaitingresponsesPage and responsePopup, that value differs in case from
 * the Kotlin name.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The corporate rating page an EDR event happened on.
 */
@Serializable
enum class Page {
    @SerialName("COPopup")
    COPopup,
    @SerialName("CompletedResponsesPage")
    CompletedresponsesPage,
    @SerialName("DeleteRecordPopup")
    DeleteRecordPopup,
    @SerialName("DeleteReviewPopup")
    DeleteReviewPopup,
    @SerialName("EIDSPopup")
    EIDSPopup,
    @SerialName("NotSentReviewPopup")
    NotSentReviewPopup,
    @SerialName("SuccessPage")
    SuccessPage,
    @SerialName("UnsuccessCOPage")
    UnsuccessCOPage,
    @SerialName("UnsuccessEIDSPage")
    UnsuccessEIDSPage,
    @SerialName("WaitingResponsesPage")
    WaitingresponsesPage,
    /**
     * Page.name gives responsePopup; only the serializer produces ResponsePopup.
     */
    @SerialName("ResponsePopup")
    responsePopup
}
