/*
 * Parcelable enum with a single constant, so it can be put into Android bundles.
 */
package com.jalvera.model.account.users.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SocialAbVersionType : Parcelable {
    SOCIAL_SIGN_IN_AB_A
}
