/*
 * Fetches date-time selection data for a pre-valuation and address from OtobidRepository and turns
 * each emitted item into a DateTimeSelectDomainModel. The injected dispatcher is only handed to
 * the BaseUseCase constructor.
 */
package com.jalvera.domain.otobid.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.DateTimeSelectDomainMapper
import com.jalvera.domain.otobid.model.DateTimeSelectDomainModel

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetDateTimeSelectUseCase @Inject constructor(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetDateTimeSelectUseCase.Params, DateTimeSelectDomainModel>(dispatcher) {

    /**
     * Both ids are nullable and forwarded unchanged, so nothing here rejects a null.
     */
    data class Params(val preValuationId: String?, val addressId: Int?) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<DateTimeSelectDomainModel> {
        /**
         * Each repository emission maps one-to-one through DateTimeSelectDomainMapper with no
         * filtering, so an empty upstream flow gives an empty result flow.
         */
        return repository.getDateTimeSelect(
            preValuationId = params.preValuationId,
            addressId = params.addressId
        )
            .map { DateTimeSelectDomainMapper.map(it) }
    }

}
