package com.jalvera.model.publishing.response

/**
 * Server-driven instruction for what the client does after a continue request; each constant maps
 * to one UI outcome.
 */
enum class ContinueAction {
    /**
     * User can proceed with or without changes
     */
    AS_IS,
    /**
     * Show generic error message
     */
    SHOW_ERROR,

    /**
     * Show BlockNumber and Parcel Number Update Info
     */
    SHOW_WARNING_BLOCK_AND_PARCEL_NUMBER_UPDATE,

    /**
     * Show City, BlockNumber and Parcel Number Update Info
     */
    SHOW_WARNING_CITY_BLOCK_AND_PARCEL_NUMBER_UPDATE,

    /**
     * Show only City Update Info, please show r.string.alz_info_modified_city if you don't have another text
     */
    SHOW_WARNING_CITY_UPDATE,

    /**
     * pre-selected city verified and pre-selected attributes where modified by backend so user needs another verification
     * request from user
     * Show city/town with r.string.alz_info_modified_city
     * Show Title (optional) and Attributes with their models.
     */
    VERIFIED_PRE_SELECT_CITY_AND_ATTRIBUTES,

    // Used by FE
    /**
     * Internally used by FE, no need use this anywhere.
     * This is used when user has already decided to overwrite city/town and attributes
     */
    ALREADY_VERIFIED_PRE_SELECT_CITY_AND_ATTRIBUTES,

    /**
     * required field in attribute list is actually empty, user must input some value to continue
     */
    REQUIRED_FIELD_MISSING
}
