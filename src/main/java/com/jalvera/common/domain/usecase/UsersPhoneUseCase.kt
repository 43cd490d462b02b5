/*
 * Maps each emission of the repository's decryptPhone flow through UserPhoneDomainMapper, without
 * filtering or making any other calls.
 */
package com.jalvera.common.domain.usecase

import com.jalvera.common.data.repo.UsersRepository
import com.jalvera.common.domain.mapper.UserPhoneDomainMapper
import com.jalvera.common.domain.model.UserPhoneDomainModel
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Decrypts the phone number behind a token; emits null when the server has none.
 */
class UsersPhoneUseCase(
    private val repository: UsersRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<UsersPhoneUseCase.Params, UserPhoneDomainModel?>(dispatcher) {

    override fun execute(params: Params): Flow<UserPhoneDomainModel?> =
        repository.decryptPhone(params.token).map { phone -> phone?.let { with(UserPhoneDomainMapper) { it.toDomain() } } }

    /**
     * The token is non-null and goes to decryptPhone unchanged.
     */
    data class Params(val token: String) : BaseUseCase.Params()
}
