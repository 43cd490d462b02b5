/*
 * Thirty-five secondary search-type constants. CATEGORY, FAVORITE, QR and SUGGESTED_CLASSIFIEDS
 * also appear in SearchTypePrimary, but the two enums are separate types, so equal names never
 * compare equal across them.
 */
package com.jalvera.model.request

enum class SearchTypeSECONDARY {
    TREE,
    ENTER,
    THEMATICBANNER,
    INTERESTEDCLASSIFIEDS,
    NEARCLASSIFIEDS,
    INTERESTEDBRANDS,
    SIMILARCLASSIFIEDS,
    MOREBUTTON,
    SUGGESTION,
    CATEGORY,
    POINT_OF_INTEREST,
    STORE,
    PROJECT,
    LAST_TYPED,
    FAVORITE,
    VOICE,
    NEARBY,
    NEARBY_TEXT,
    CATEGORY_BREADCRUMB,
    NAVIGATE,
    MAP_QUERY_TEXT,
    LAST_SEARCH_HOME_PAGE,
    MY_ACCOUNT,
    HEADER,
    PUSH,
    EMAIL,
    PHOTO_HOME_PAGE,
    PHOTO_CATEGORY,
    QR,
    LAST_VISITED_SEARCH_RESULT,
    LAST_VISITED_CLASSIFIED_DETAIL,
    LAST_VISITED_HOME_PAGE,
    SUGGESTED_CLASSIFIEDS,
    NEAREST_SHOPPING,
    /**
     * Adding a constant above this one shifts the ordinal of every constant after it.
     */
    NOT_APPLICABLE
}
