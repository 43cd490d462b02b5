/*
 * Saves the user's name, surname and phone numbers by packing the four Params fields into an
 * UpdateUserModelRequest and passing it to the account information repository. The repository's
 * Boolean flow is returned without any mapping, and the dispatcher is handed to BaseUseCase.
 */
package com.jalvera.domain.accountinformation.usecase.accountinformation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.accountinformation.AccountInformationRepository
import com.jalvera.data.accountinformation.remote.request.UpdateUserModelRequest
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class SaveUserInformationUseCase @Inject constructor(
    private val repository: AccountInformationRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SaveUserInformationUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        // Fields are copied one to one by name, with no trimming or validation, so any null in
        // Params becomes a null in the request.
        return repository.saveUserInformation(
            UpdateUserModelRequest(
                name = params.name,
                surName = params.surName,
                homePhone = params.homePhone,
                workPhone = params.workPhone
            )
        )
    }

    data class Params(
        val name: String?,
        val surName: String?,
        val homePhone: String?,
        val workPhone: String?
    ) : BaseUseCase.Params()
}
