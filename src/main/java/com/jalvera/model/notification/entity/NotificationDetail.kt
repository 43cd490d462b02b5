/*
 * Parcelable holder of a notification's text and linked classified; classifiedId stays 0 unless
 * set.
 */
package com.jalvera.model.notification.entity

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
class NotificationDetail(
    var title: String? = null,
    var content: String? = null,
    var classifiedUrl: String? = null,
    var classifiedId: Long = 0
) : Entity()
