/*
 * Fetches the label properties for one PropertyName from the repository, passing on only non-null
 * responses.
 */
package com.jalvera.domain.corporaterating

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.corporaterating.remote.response.LabelPropertyResponse
import com.jalvera.data.corporaterating.remote.response.PropertyName
import com.jalvera.data.corporaterating.repo.CorporateRatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class GetCorporateRatingLabelsUseCase(
    private val repository: CorporateRatingRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<GetCorporateRatingLabelsUseCase.Params, LabelPropertyResponse>(dispatcher) {
    override fun execute(params: Params): Flow<LabelPropertyResponse> {
        // Null responses are dropped, so collectors see no emission when the repository returns
        // nothing for that label.
        return repository.getLabels(params.label).filterNotNull()
    }

    /**
     * label selects which property's labels are requested.
     */
    data class Params(
        val label: PropertyName,
    ) : BaseUseCase.Params()
}
