/*
 * Groups a user's unread notifications, unread messages and rejected messages; each field stays
 * null until assigned.
 */
package com.jalvera.model.account.myinfo.entity

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyUserStat(
    var unreadNotifications: MyUnreadNotification? = null,
    var unreadMessages: MyUnreadMessage? = null,
    var rejectedMessages: MyRejectedMessage? = null
) : Entity()
