/*
 * Asks the account information repository to initialize KVKK information for a given kvkkType.
 * Each emitted result is converted into a KVKKInfoDomainModel with InitializeKVKKInfoMapper, and
 * the dispatcher is handed to BaseUseCase.
 */
package com.jalvera.domain.accountinformation.usecase.accountinformation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.accountinformation.AccountInformationRepository
import com.jalvera.domain.accountinformation.mapper.InitializeKVKKInfoMapper
import com.jalvera.domain.accountinformation.model.KVKKInfoDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class InitializeKVKKInfoUseCase @Inject constructor(
    private val repository: AccountInformationRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<InitializeKVKKInfoUseCase.Params, KVKKInfoDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<KVKKInfoDomainModel> {
        // Each item the repository flow emits goes through the mapper's map extension, which with
        // brings into scope.
        return repository.initializeKVKKInfo(params.kvkkType).map { with(InitializeKVKKInfoMapper) { it.map() } }
    }


    /**
     * The nullable kvkkType gets no default or check here, so a null reaches the repository call
     * as is.
     */
    data class Params(val kvkkType: String?) : BaseUseCase.Params()
}
