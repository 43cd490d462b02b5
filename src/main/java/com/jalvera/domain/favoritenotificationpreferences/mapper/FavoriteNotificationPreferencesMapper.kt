/*
 * Converts a remote favorite notification preference record into its domain model. Ids, prices,
 * send flags and track id are copied unchanged, and the three enum fields are translated by
 * constant name. The conversion is an extension function declared inside the object, so callers
 * bring it into scope with with(FavoriteNotificationPreferencesMapper).
 */
package com.jalvera.domain.favoritenotificationpreferences.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.favoritenotificationpreferences.remote.response.FavoriteNotificationPreferenceRemoteDataModel
import com.jalvera.domain.favoritenotificationpreferences.model.FavoriteNotificationPreferencesDomainModel
import com.jalvera.domain.favoritenotificationpreferences.model.NotificationTypeDomainModel
import com.jalvera.domain.favoritenotificationpreferences.model.ProcessTypeDomainModel
import com.jalvera.domain.favoritenotificationpreferences.model.TriggerPointDomainModel
import javax.inject.Singleton

@Singleton
object FavoriteNotificationPreferencesMapper :
    BaseDomainMapper<FavoriteNotificationPreferenceRemoteDataModel, FavoriteNotificationPreferencesDomainModel> {
    fun FavoriteNotificationPreferenceRemoteDataModel.toDomainModel() =
        FavoriteNotificationPreferencesDomainModel(
            favoriteId = favoriteId,
            classifiedId = classifiedId,
            notificationType = NotificationTypeDomainModel.entries.find { it.name == notificationType?.name },
            alertPrice = alertPrice,
            classifiedPrice = classifiedPrice,
            mobileNotificationSend = mobileNotificationSend,
            mailSend = mailSend,
            trackId = trackId,
            processType = ProcessTypeDomainModel.entries.find { it.name == processType?.name },
            triggerPoint = TriggerPointDomainModel.entries.find { it.name == triggerPoint?.name },
        )
}
