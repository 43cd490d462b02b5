/*
 * Login kinds; each type string is the constant's own name.
 */
package com.jalvera.domain.otobid.model.edr

import androidx.annotation.Keep

@Keep
enum class LoginType(val type: String) {
    POPUP_LOGIN("POPUP_LOGIN"),
    LOGIN("LOGIN");
}
