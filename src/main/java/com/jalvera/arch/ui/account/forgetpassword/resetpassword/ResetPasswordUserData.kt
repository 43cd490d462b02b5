/*
 * Parcelable holder of the reset token and user details, passed to the reset screen through
 * fragment arguments.
 */
package com.jalvera.arch.ui.account.forgetpassword.resetpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPasswordUserData(
    var tokenData: String? = null,
    var userName: String? = null,
    var userSurname: String? = null,
    var userEmail: String? = null
) : Parcelable
