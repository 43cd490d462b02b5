/*
 * Lists the four status codes that a status option can carry.
 */
package com.jalvera.domain.otobid.model

import androidx.annotation.Keep

@Keep
enum class StatusCode {
    ORIGINAL,
    LOCAL_PAINTED,
    PAINTED,
    CHANGED
}
