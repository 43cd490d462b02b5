package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

/**
 * Names of the property groups of the rating screens and of the components inside them.
 */
@Serializable
enum class PropertyName {
    MEET_RATE_FEATURE_GROUP,
    NOW_RATE_GROUP,
    RATING_RESULT_INFO_GROUP,
    CALL_RECORDING_PERMISSION_GROUP,
    NOW_RATE_PAGE,
    CANCEL_RATE_TOAST_INFO_COMPONENT,
    DELETE_AUDIO_PAGE,
    DELETE_COMMENT_PAGE,
    MICROPHONE_PERMISSION_ACCESS,
    RATE_NOT_SEND_PAGE
}
