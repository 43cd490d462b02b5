/*
 * Loads the user's info from the repository and turns each emission into a MyInfoDomainModel
 * through MyInfoMapper.
 */
package com.jalvera.domain.accountinformation.usecase.accountinformation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.accountinformation.AccountInformationRepository
import com.jalvera.domain.accountinformation.mapper.MyInfoMapper
import com.jalvera.domain.accountinformation.model.MyInfoDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

@ViewModelScoped
class GetMyInfoUseCase @Inject constructor(
    private val repository: AccountInformationRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, MyInfoDomainModel>(dispatcher) {

    /**
     * params is never read, so any BaseUseCase.Params instance works.
     */
    override fun execute(params: BaseUseCase.Params): Flow<MyInfoDomainModel> {
        // The language is fixed to "tr". mapNotNull drops null emissions, so a null response emits
        // nothing downstream instead of a null value.
        return repository.getMyInfo(language = "tr").mapNotNull { info -> info?.let { with(MyInfoMapper) { it.map() } } }
    }
}
