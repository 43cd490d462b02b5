/*
 * Enumerates the actions a notification can offer; being Parcelable, each value can travel inside
 * Android bundles and intents.
 */
package com.jalvera.model.notification.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class NotificationAction : Parcelable {
    CLASSIFIED_VIEW,
    CLASSIFIED_VIEW_REPORT,
    CLASSIFIED_EDIT,
    CLASSIFIED_ACTIVATE,
    PROMOTION_APPLY,
    PROMOTION_EXTEND,
    SECURE_TRADE_SEND_MESSAGE_TO_SELLER,
    SECURE_TRADE_CANCEL,
    INFORMATIONAL_READ
}
