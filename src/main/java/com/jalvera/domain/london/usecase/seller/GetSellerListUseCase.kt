/*
 * Loads a page of sellers filtered by status through LondonRepository.fetchByCodeAndIndex and maps
 * each emitted response into a SellerListDomainModel. The caller chooses the page, so paging state
 * lives outside this class and each call covers a single page.
 */
package com.jalvera.domain.london.usecase.seller

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.seller.SellerListDomainMapper
import com.jalvera.domain.london.model.response.seller.SellerListDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class GetSellerListUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetSellerListUseCase.Params, SellerListDomainModel>(dispatcher) {

    /**
     * Status is passed first and page second, and the mapping runs through
     * SellerListDomainMapper's map extension once per emission.
     */
    override fun execute(params: Params): Flow<SellerListDomainModel> =
        repository.fetchByCodeAndIndex(params.status, params.page)
            .map { with(SellerListDomainMapper) { it.map() } }

    /**
     * page is a non-null Int while status may be null, so a missing status filter is allowed but a
     * page number is always supplied.
     */
    data class Params(
        val status: String?,
        val page: Int
    ) : BaseUseCase.Params()

}
