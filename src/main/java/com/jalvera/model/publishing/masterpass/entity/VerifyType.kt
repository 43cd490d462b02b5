/*
 * Names four verification kinds: card linking, purchase, registration and 3-D Secure.
 */
package com.jalvera.model.publishing.masterpass.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Types of verify data
 */
@Parcelize
enum class VerifyType: Parcelable {
    LINK_CARD,
    PURCHASE,
    REGISTER,
    THREE_D_SECURE
}
