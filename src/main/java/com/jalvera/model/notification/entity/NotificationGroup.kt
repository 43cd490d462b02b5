/*
 * Lists the categories a notification can belong to; Notification uses it for both its main and
 * extended group.
 */
package com.jalvera.model.notification.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class NotificationGroup : Parcelable {
    CLASSIFIED,
    STORE,
    PAYMENT,
    USER_MESSAGE,
    USER,
    SECURE_TRADE,
    FAVORITE,
    PROMOTION,
    SYSTEM,
    DAILY_DEAL,
    INFORMATIONAL,
    FROZEN_TEMPLATE
}
