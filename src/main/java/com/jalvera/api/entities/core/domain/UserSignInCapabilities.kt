package com.jalvera.api.entities.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ways the user can sign in. A user whose list lacks [REGULAR] signed up with a social account
 * only and has no password yet.
 */
@Parcelize
enum class UserSignInCapabilities : Parcelable {
    REGULAR,
    GOOGLE,
    FACEBOOK,
    APPLE
}
