/*
 * Six competitor analysis request kinds, serialized by their constant names.
 */
package com.jalvera.data.provehicle.remote.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from renaming or removing the constants.
 */
@Serializable
@Keep
enum class CompetitorAnalysisRequestType {
    CLASSIFIED_COUNT_BY_CATEGORY,
    CLASSIFIED_COUNT,
    VIEW_COUNT_BY_CLASSIFIED,
    CLASSIFIED_LIFE_CYCLE,
    FAVORITE_COUNT,
    MESSAGING_RESPONSE_TIME
}
