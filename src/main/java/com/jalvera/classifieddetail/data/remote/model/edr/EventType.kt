package com.jalvera.classifieddetail.data.remote.model.edr

/**
 * The influencer EDR event, sent by name as the event's task.
 */
enum class EventType {
    INFLUENCER_SEARCH_RESULT_VIEWED,
    SHARE_INFLUENCER_CAMPAIGN_CLICKED
}
