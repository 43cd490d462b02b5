package com.jalvera.domain.notificationpreferences.model.response

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * The user's notification preferences, in the groups the server lists them.
 */
data class NotificationsPreferenceListDomainModel(
    val notificationPreferenceGroups: List<NotificationPreferenceGroupsDomainModel>?
) : BaseDomainModel()
