/*
 * Models one notification with its group, status, timestamp, detail and offered actions. Every
 * constructor field has a null, zero or false default, so a partly filled instance is valid. The
 * action list is private and is read through its getter, which swaps in an immutable Guava copy so
 * callers cannot alter it.
 */
package com.jalvera.model.notification.reponse

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.notification.entity.NotificationAction
import com.jalvera.model.notification.entity.NotificationDetail
import com.jalvera.model.notification.entity.NotificationGroup
import com.jalvera.model.notification.entity.NotificationStatus

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class Notification(
    var id: Long = 0,
    var notificationGroup: NotificationGroup? = null,
    var type: String? = null,
    var regardingId: Long = 0,
    var userId: Long = 0,
    private var storeId: Long = 0,
    var status: NotificationStatus? = null,
    var sticky: Boolean = false,
    var entryDateTime: Date? = null,
    var extendedGroup: NotificationGroup? = null,
    var extendedId: Long = 0,
    private var notificationActionList: List<NotificationAction>? = null,
    var notificationDetail: NotificationDetail? = null,
    var redirectUrl: String? = null
) : Entity() {

    // Replaces the stored list with an immutable copy on first access.
    fun getNotificationActionList(): ImmutableList<NotificationAction>? {
        // A null list stays null rather than becoming an empty list.
        return if (notificationActionList == null) {
            null
        } else if (notificationActionList is ImmutableList<NotificationAction>) {
            notificationActionList as ImmutableList<NotificationAction>
        } else {
            // Rechecks under the lock on this instance so that two first callers do not both copy
            // the list.
            synchronized(this) {
                if (notificationActionList !is ImmutableList<*>) {
                    notificationActionList = ImmutableList.copyOf(notificationActionList)
                }
                notificationActionList as ImmutableList<NotificationAction>
            }
        }
    }
}
