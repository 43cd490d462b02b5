package com.jalvera.domain.notificationpreferences.model.response

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * One titled group of preferences.
 */
data class NotificationPreferenceGroupsDomainModel(
    val groupName: String?,
    val notificationPreferences: List<NotificationPreferencesDomainModel>?
) : BaseDomainModel()
