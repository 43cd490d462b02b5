/*
 * Holds one favorite's notification preferences in domain form; every field is nullable, so a
 * missing or unmatched remote value reaches callers as null.
 */
package com.jalvera.domain.favoritenotificationpreferences.model

import com.jalvera.core.domain.model.BaseDomainModel

data class FavoriteNotificationPreferencesDomainModel(
    val favoriteId: Long?,
    val classifiedId: Long?,
    val notificationType: NotificationTypeDomainModel?,
    val alertPrice: Float?,
    val classifiedPrice: Float?,
    val mobileNotificationSend: Boolean?,
    val mailSend: Boolean?,
    val trackId: String?,
    val processType: ProcessTypeDomainModel?,
    val triggerPoint: TriggerPointDomainModel?
) : BaseDomainModel()
