/*
 * Parcelable enum with the two sign-in strategies, LOGIN and REGISTER.
 */
package com.jalvera.model.base.client.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SignInStrategy : Parcelable {
    LOGIN,
    REGISTER,
}
