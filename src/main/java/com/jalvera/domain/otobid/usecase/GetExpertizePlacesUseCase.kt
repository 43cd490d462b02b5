package com.jalvera.domain.otobid.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.otobid.repo.OtobidRepository
import com.jalvera.domain.otobid.mapper.ExpertizePlacesDomainMapper
import com.jalvera.domain.otobid.model.ExpertizePlacesDomainModel

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetExpertizePlacesUseCase @Inject constructor(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetExpertizePlacesUseCase.Params, ExpertizePlacesDomainModel>(dispatcher) {

    /**
     * Every filter is nullable and passed through as given, and page goes straight to the
     * repository's page argument.
     */
    data class Params(
        val preValuationId: String?,
        val cityId: Int?,
        val townId: Int?,
        val page: Int?
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<ExpertizePlacesDomainModel> {
        return repository.getExpertizePlacesBySearch(
            preValuationId = params.preValuationId,
            cityId = params.cityId,
            townId = params.townId,
            page = params.page
        ).filterNotNull().map { with(ExpertizePlacesDomainMapper) { it.toDomainModel() } }
    }
}
