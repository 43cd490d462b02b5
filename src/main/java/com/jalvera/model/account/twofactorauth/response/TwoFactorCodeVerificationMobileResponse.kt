/*
 * Holds the result of checking a two-factor code as a mutable entity that can be parcelled, with
 * every field defaulted so it can be built empty and filled in later.
 */
package com.jalvera.model.account.twofactorauth.response

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * userVerificationMethod is private, so it is still written to the parcel but cannot be read or
 * set from outside this class.
 */
@Parcelize
data class TwoFactorCodeVerificationMobileResponse(
    var codeVerified: Boolean = false,
    var pendingVerification: Boolean = false,
    var message: String? = null,
    private var userVerificationMethod: String? = null
) : Entity(), Parcelable
