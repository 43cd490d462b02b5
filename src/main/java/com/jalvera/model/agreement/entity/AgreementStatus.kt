/*
 * Two-value agreement status, made Parcelable by Parcelize for passing between Android components.
 */
package com.jalvera.model.agreement.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class AgreementStatus : Parcelable {
    PASSIVE,
    ACTIVE
}
