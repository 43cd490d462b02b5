package com.jalvera.classifieddetail.data.remote.model.edr

/**
 * Where the user came from, sent by name as the referer of an influencer EDR event.
 */
enum class Referrer {
    INFLUENCER_BANNER_CLICKED,
    INFLUENCER_OTHER_NOTIFICATION_CLICKED,
    INFLUENCER_PUSH_NOTIFICATION_CLICKED,
    INFLUENCER_SEARCH_RESULT_VIEWED
}
