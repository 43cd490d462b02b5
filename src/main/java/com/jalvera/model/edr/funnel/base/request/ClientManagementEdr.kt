/*
 * Defines the request body for client-management funnel events and the action and page values it
 * may carry. Request has three nullable var properties that default to null, and Gson writes them
 * under their @SerializedName keys.
 */
package com.jalvera.model.edr.funnel.base.request

import com.google.gson.annotations.SerializedName

class ClientManagementEdr {
    class Request(
        @SerializedName("uniqTrackId")
        var uniqTrackId: String? = null,
        @SerializedName("action")
        var action: Actions? = null,
        @SerializedName("page")
        var page: Pages? = null
    )

    /**
     * Gson writes each constant by its name, so renaming a constant changes the value sent in the
     * action field.
     */
    enum class Actions {
        RequestsClick,
        AddNewRequestClick,
        CommunicationsClick,
        GroupsClick,
        CommunicationsViewed,
        GroupsViewed,
        RequestsViewed,
        ShowingsViewed,
        RequestWarningViewed,
        AddNewCommunicationClick,
        NewCommunicationAdded,
        NewCommunicationAddedContinueToRequest,
        UpdateCommunicationClick,
        CommunicationUpdated,
        NewRequestAdded,
        RequestUpdated,
        UpdateRequestClick,
        AddRequestToMyFavorites,
        AddNewShowingClick,
        NewShowingAdded,
        DeleteCommunicationClick,
        CommunicationDeleted,
        DeleteRequestClick,
        RequestDeleted,
        DeleteShowingClick,
        ShowingDeleted
    }

    /**
     * These constant names become the values of the page field, just as Actions names do.
     */
    enum class Pages {
        MyOfficeSummary,
        MyOfficeClientManagementTab,
        Communications,
        Groups,
        Showings,
        Contracts
    }
}
