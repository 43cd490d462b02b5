/*
 * Two-value read state of a notification, parcelable for Android bundles.
 */
package com.jalvera.model.notification.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class NotificationStatus : Parcelable {
    WAITING, READ
}
