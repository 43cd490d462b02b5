/*
 * Loads appointment confirmation details. execute asks OtobidRepository for the pre-valuation
 * information under the given id. It maps each emission to a domain model through
 * AppointmentConfirmedInformationDomainMapper.
 */
package com.jalvera.domain.otobid.usecase.otobiddynamicscreen

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.AppointmentConfirmedInformationDomainMapper
import com.jalvera.domain.otobid.model.AppointmentConfirmedInformationDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class AppointmentSuccessUseCase(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<AppointmentSuccessUseCase.Params, AppointmentConfirmedInformationDomainModel?>(
    dispatcher
) {
    override fun execute(params: Params): Flow<AppointmentConfirmedInformationDomainModel?> {
        // A null preValuationId becomes an empty string, so the repository is still called rather
        // than the request being skipped.
        return repository.getPreValuationInformation(params.preValuationId.orEmpty()).map {
            AppointmentConfirmedInformationDomainMapper.map(it)
        }
    }

    data class Params(
        val preValuationId: String?
    ) : BaseUseCase.Params()
}
