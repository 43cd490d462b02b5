/*
 * Fetches the notification preferences stored for one classified and exposes them as a flow of
 * domain models. execute passes the id to the repository and converts each emitted remote record
 * through the mapper. The dispatcher is handed to BaseUseCase.
 */
package com.jalvera.domain.favoritenotificationpreferences.usecase.favoritenotificationpreferences

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.favoritenotificationpreferences.repo.FavoriteNotificationPreferencesRepository
import com.jalvera.domain.favoritenotificationpreferences.mapper.FavoriteNotificationPreferencesMapper
import com.jalvera.domain.favoritenotificationpreferences.model.FavoriteNotificationPreferencesDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFavoriteNotificationPreferences(
    private val repository: FavoriteNotificationPreferencesRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<GetFavoriteNotificationPreferences.Params, FavoriteNotificationPreferencesDomainModel>(dispatcher) {
    override fun execute(params: Params): Flow<FavoriteNotificationPreferencesDomainModel> {
        return repository.getPreferences(
            classifiedId = params.classifiedId.orEmpty(),
        ).map {
            with(FavoriteNotificationPreferencesMapper) { it.toDomainModel() }
        }
    }

    data class Params(
        val classifiedId: String?
    ) : BaseUseCase.Params()
}
