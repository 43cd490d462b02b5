package com.jalvera.domain.notificationpreferences.model.response

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.domain.notificationpreferences.model.request.NotificationPreferenceDomainModel

/**
 * One preference with its push (notificationPreference) and e-mail (mailPreference) switches;
 * needsConfirmation asks the user to confirm with needsConfirmationText before a change.
 */
data class NotificationPreferencesDomainModel(
    val id: Int?,
    val notificationPreference: NotificationPreferenceDomainModel?,
    val mailPreference: NotificationPreferenceDomainModel?,
    val needsConfirmation: Boolean?,
    val needsConfirmationText: String?,
    val preferenceName: String?
) : BaseDomainModel()
