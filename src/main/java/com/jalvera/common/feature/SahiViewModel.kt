/*
 * Shared base view model holding two state flows: a list of collected errors and the state of
 * renewing a login session with a re-entered password. Errors are appended in onAddError, unless
 * their API code is listed to skip, and dropped again through removeError. The password typed so
 * far is kept through updatePassword, and renewSls validates its inputs before running the renewal
 * use case in viewModelScope. The outcome becomes a flag in the login state, and
 * resetPersistentLoginState clears the flags again.
 */
package com.jalvera.common.feature

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager
import com.jalvera.common.domain.usecase.RenewSlsUseCase
import com.jalvera.common.network.SahiException
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.core.extensions.generateUuid
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

open class SahiViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {

    @Inject
    lateinit var checkFeatureFlagUseCase: CheckFeatureFlagUseCase

    @Inject
    lateinit var renewSlsUseCase: RenewSlsUseCase

    private val mutablePersistentLoginState = MutableStateFlow(PersistentLoginErrorUiState())
    val persistentLoginState: StateFlow<PersistentLoginErrorUiState?> =
        mutablePersistentLoginState.asStateFlow()

    private val mutableErrorState = MutableStateFlow(ErrorUiState())
    val errorState: StateFlow<ErrorUiState?> = mutableErrorState.asStateFlow()

    val bottomSheetManager = SBottomSheetManager()

    /**
     * Replaces the whole state with a fresh default instance, discarding any password or outcome
     * flags set earlier.
     */
    fun resetPersistentLoginState() {
        mutablePersistentLoginState.value = PersistentLoginErrorUiState()
    }

    /**
     * Reads the SOCIAL_SIGN_IN_AB_A flag; a failed check calls back with false, so the callback is
     * reached on both paths.
     */
    fun isSocialSignInNewDesign(callback: ((isToggleOn: Boolean) -> Unit)): Job =
        checkFeatureFlagUseCase(
            CheckFeatureFlagUseCase.Params(FeatureFlags.SOCIAL_SIGN_IN_AB_A),
        )
            .onSuccess { callback(it) }
            .onError { callback(false) }
            .launchIn(viewModelScope)

    override fun onAddError(
        error: Throwable,
        exceptionsToSkip: List<Any>?,
    ) {
        // Only API errors can be skipped, matched by errorCode; a null skip list skips nothing,
        // and other error types are always added.
        if (error is SahiException.ApiException &&
            exceptionsToSkip?.any { it == error.errorCode } == true
        ) {
            return
        }

        // The list is copied before adding, so every update emits a new list; a null errorList is
        // treated as empty, and a repeated error is stored twice.
        mutableErrorState.update { errorState ->
            errorState.copy(
                errorList = errorState.errorList.orEmpty().toMutableList().apply {
                    add(error)
                },
            )
        }
    }

    open fun removeError(error: Throwable) {
        mutableErrorState.update { errorState ->
            errorState.copy(
                errorList = errorState.errorList.orEmpty().toMutableList().apply {
                    // Removes only the first equal entry, so an error added twice needs two calls;
                    // an absent error leaves the list unchanged.
                    remove(error)
                },
            )
        }
    }

    fun updatePassword(password: String) {
        mutablePersistentLoginState.update { it.copy(password = password) }
    }

    fun renewSls(
        username: String?,
        password: String?,
    ) {
        // Order matters: with both values empty, only the password is flagged invalid, and a
        // missing username forces logout only when a password is present.
        if (password.isNullOrEmpty()) {
            mutablePersistentLoginState.update { it.copy(isPasswordValid = false) }
            return
        }
        if (username.isNullOrEmpty()) {
            mutablePersistentLoginState.update { it.copy(proceedLogout = true) }
            return
        }

        renewSlsUseCase(
            RenewSlsUseCase.Params(
                memberName = username,
                password = password,
                touchToken = generateUuid(),
            ),
        )
            .withErrorHandler(
                viewModel = this,
            )
            .onError {
                // Any failure of the renewal ends in the logout flag.
                mutablePersistentLoginState.update { it.copy(proceedLogout = true) }
            }
            .onSuccess {
                mutablePersistentLoginState.update { it.copy(renewSlsSucceeded = true) }
            }
            .launchIn(viewModelScope)
    }
}
