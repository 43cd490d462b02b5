/*
 * Parcelable enum of sign-in providers with a lookup that does not throw.
 */
package com.jalvera.model.account.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserSignInStrategy(val value: String) : Parcelable {
    APPLE("APPLE"), GOOGLE("GOOGLE");

    companion object {
        /**
         * Null or unknown input yields null rather than the exception that valueOf throws.
         */
        fun nullableValueOf(value: String?): UserSignInStrategy? {
            return value?.let {
                values().firstOrNull { it.name == value }
            }
        }
    }
}
