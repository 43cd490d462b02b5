/*
 * Fixed set of referrer constants with no attached values, so each one is known only by its name
 * and ordinal.
 */
package com.jalvera.model.request

enum class Referrer {
    SEARCH_RESULT_VIEWED,
    CLASSIFIED_DETAIL_VIEWED,
    SHOPPING_LANDING_PAGE_VIEWED,
    CATEGORY_SUGGESTION_VIEWED,
    HOME_PAGE_VIEWED,
    CAMPAIGN_FESTIVAL_BANNER_CLICKED,
    CAMPAIGNBANNER_LANDING_PAGE_VIEWED,
    VODAFONE_FORTUNE_WHEEL_INFO_VIEWED,
    CAMPAIGN_BANNER_CLICKED,
    PUSH_NOTIFICATION_CLICKED,
    /**
     * An ordinary constant, not Kotlin null, so a variable holding it passes null checks.
     */
    NULL,
    INFLUENCER_CLASSIFIEDS_CLICKED,
    INFLUENCER_OTHER_NOTIFICATION_CLICKED,
    INFLUENCER_PUSH_NOTIFICATION_CLICKED
}
