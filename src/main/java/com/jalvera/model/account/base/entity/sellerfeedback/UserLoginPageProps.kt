/*
 * A Parcelable enum of three constants, so a chosen value can be written into a Parcel and read
 * back.
 */
package com.jalvera.model.account.base.entity.sellerfeedback

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserLoginPageProps(): Parcelable {
    CONTINUE_WITH_SET_PASSWORD,
    CONTINUE_WITH_APPLE,
    CONTINUE_WITH_GOOGLE,
}
