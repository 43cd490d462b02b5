package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

/**
 * The star chosen in a rating, one to five.
 */
@Serializable
enum class ScoreOptionName {
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE;

    companion object {
        /**
         * The option for a star rating value, e.g. 4.0 gives FOUR; values outside 1..5 give null.
         */
        fun fromIndex(value: Double): ScoreOptionName? = entries.getOrNull(value.toInt() - 1)
    }
}
