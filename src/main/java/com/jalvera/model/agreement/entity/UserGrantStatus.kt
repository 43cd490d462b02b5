/*
 * Two-value status of a user grant, made Parcelable through Parcelize.
 */
package com.jalvera.model.agreement.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class UserGrantStatus : Parcelable {
    PASSIVE, ACTIVE
}
