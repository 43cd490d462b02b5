/*
 * Holds a time interval plus optional town, quarter and selected-user filters for a messaging
 * market request. Each of the three constructors sets a different subset, and any filter not
 * passed stays null.
 */
package com.jalvera.model.report.store.messaging.request

class MessagingMarketRequest {

    constructor(interval: String, townId: Int, quarterId: Int?) {
        this.interval = interval
        this.townId = townId
        this.quarterId = quarterId
    }

    /**
     * Sets only interval and quarterId, so townId and selectedUserId stay null.
     */
    constructor(interval: String, quarterId: Int) {
        this.interval = interval
        this.quarterId = quarterId
    }

    constructor(interval: String, townId: Int?, quarterId: Int?, selectedUserId: Int?) {
        this.interval = interval
        this.townId = townId
        this.quarterId = quarterId
        this.selectedUserId = selectedUserId
    }

    private var interval: String
    private var townId: Int? = null
    private var quarterId: Int? = null
    private var selectedUserId: Int? = null
}
