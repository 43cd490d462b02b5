/*
 * Four contact-channel grant types (phone, SMS, email and push), made Parcelable by Parcelize.
 */
package com.jalvera.model.agreement.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserGrantType : Parcelable {
    REACH_BY_PHONE,
    REACH_BY_SMS,
    REACH_BY_EMAIL,
    REACH_BY_PUSH
}
