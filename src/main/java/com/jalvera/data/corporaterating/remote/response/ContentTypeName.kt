package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

/**
 * How the rating is explained: not at all, with a written comment or with an audio recording.
 */
@Serializable
enum class ContentTypeName {
    NONE,
    COMMENT,
    AUDIO
}
