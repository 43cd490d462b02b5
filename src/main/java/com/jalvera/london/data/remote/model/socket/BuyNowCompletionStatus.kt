/*
 * Outcomes a buy-now completion can report; each status string is the same as its constant's name.
 */
package com.jalvera.london.data.remote.model.socket

import androidx.annotation.Keep

@Keep
enum class BuyNowCompletionStatus(val status: String) {
    SUCCEEDED("SUCCEEDED"),
    SUCCEEDED_WITH_SUPPORT("SUCCEEDED_WITH_SUPPORT"),
    CANCELLED_BEFORE("CANCELLED_BEFORE"),
    MIN_PRICE_FAILED_TO_EXCEED("MIN_PRICE_FAILED_TO_EXCEED");
}
