/*
 * Parcelable holder for a username or email, a language and a return URL, all nullable and null by
 * default.
 */
package com.jalvera.model.account.forgetpassword.request

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPasswordLinkObject(
    var usernameOrEmail : String? = null,
    var language : String? = null,
    var returnUrl : String? = null
): Entity(), Parcelable
