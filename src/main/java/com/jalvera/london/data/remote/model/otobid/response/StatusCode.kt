/*
 * Part states, from original to changed; @Keep preserves the entry names.
 */
package com.jalvera.london.data.remote.model.otobid.response

import androidx.annotation.Keep

@Keep
enum class StatusCode {
    ORIGINAL,
    LOCAL_PAINTED,
    PAINTED,
    CHANGED
}
