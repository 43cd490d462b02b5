/*
 * Holds one preference's read-only flag and its status. Both are nullable, and status is mutable
 * in place.
 */
package com.jalvera.domain.notificationpreferences.model.request

import com.jalvera.core.domain.model.BaseDomainModel

data class NotificationPreferenceDomainModel(
    val readOnly: Boolean?,
    var status: Boolean?
) : BaseDomainModel()
