/*
 * Names the four streaming states, and each keeps its constant's name as status.
 */
package com.jalvera.domain.london.model.response.detail

import androidx.annotation.Keep

@Keep
enum class StreamingStatus(val status: String) {
    CREATED("CREATED"),
    WAITING_START("WAITING_START"),
    STARTED("STARTED"),
    COMPLETED("COMPLETED");
}
