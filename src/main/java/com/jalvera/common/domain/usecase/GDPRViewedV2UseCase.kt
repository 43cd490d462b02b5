/*
 * Posts GDPR items as viewed through the users repository; the result type is Boolean?.
 */
package com.jalvera.common.domain.usecase

import com.jalvera.common.data.repo.UsersRepository
import com.jalvera.core.domain.usecase.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

class GDPRViewedV2UseCase(
    private val usersRepository: UsersRepository,
    private val dispatcher: CoroutineDispatcher
): BaseUseCase<GDPRViewedV2UseCase.Params, Boolean?>(dispatcher) {

    data class Params(val gdprList: List<String>?) : BaseUseCase.Params()

    /**
     * A null list is sent as an empty list, so the repository never receives null.
     */
    override fun execute(params: Params) = usersRepository.postGDPRViewed(params.gdprList ?: emptyList())
}
