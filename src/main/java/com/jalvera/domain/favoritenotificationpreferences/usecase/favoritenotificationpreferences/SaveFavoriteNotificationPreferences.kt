/*
 * Saves a favorite's notification preferences by building a request from domain-level params and
 * passing it to the repository, whose flow of Boolean is returned as is. Each domain enum is
 * turned into its request counterpart through its constant name, so the two enum sets must share
 * names for a value to carry over.
 */
package com.jalvera.domain.favoritenotificationpreferences.usecase.favoritenotificationpreferences

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.favoritenotificationpreferences.remote.request.FavoriteNotificationPreferencesRequest
import com.jalvera.model.favorites.response.NotificationType
import com.jalvera.model.favorites.response.ProcessType
import com.jalvera.model.favorites.response.TriggerPoint
import com.jalvera.data.favoritenotificationpreferences.repo.FavoriteNotificationPreferencesRepository
import com.jalvera.domain.favoritenotificationpreferences.model.NotificationTypeDomainModel
import com.jalvera.domain.favoritenotificationpreferences.model.ProcessTypeDomainModel
import com.jalvera.domain.favoritenotificationpreferences.model.TriggerPointDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SaveFavoriteNotificationPreferences(
    private val repository: FavoriteNotificationPreferencesRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<SaveFavoriteNotificationPreferences.Params, Boolean>(dispatcher) {
    override fun execute(params: Params): Flow<Boolean> {
        return repository.savePreferences(
            preference = FavoriteNotificationPreferencesRequest(
                classifiedId = params.classifiedId,
                notificationType = NotificationType.valueOf(params.notificationType?.name.orEmpty()),
                alertPrice = params.alertPrice,
                mobileNotificationSend = params.mobileNotificationSend,
                mailSend = params.mailSend,
                triggerPoint = TriggerPoint.valueOf(params.triggerPoint?.name.orEmpty()),
                processType = ProcessType.from(params.processType?.name.orEmpty())
            )
        )
    }

    data class Params(
        val classifiedId: Long?,
        val notificationType: NotificationTypeDomainModel?,
        val alertPrice: String?,
        val mobileNotificationSend: Boolean?,
        val mailSend: Boolean?,
        val triggerPoint: TriggerPointDomainModel?,
        val processType: ProcessTypeDomainModel?,
    ) : BaseUseCase.Params()
}
