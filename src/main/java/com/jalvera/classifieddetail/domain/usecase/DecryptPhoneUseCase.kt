package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.classifieddetail.domain.userphone.UserPhoneDomain
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Turns a phone token into a UserPhoneDomain; the repository returns the raw response and the
 * mapping to the domain model happens here, per emission.
 */
class DecryptPhoneUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) :
    BaseUseCase<DecryptPhoneUseCase.Params, UserPhoneDomain>(dispatcher) {
    override fun execute(params: Params): Flow<UserPhoneDomain> {
        // The mapper object is referenced by its full package name because the imported
        // UserPhoneDomain from the userphone package is a different type with the same simple
        // name.
        return repository.decryptPhone(params.token)
            .map { encryptedPhoneResponse ->
                with(com.jalvera.classifieddetail.domain.mapper.UserPhoneDomain) { encryptedPhoneResponse.toDomain() }
            }
    }

    data class Params(val token: String) : BaseUseCase.Params()
}
