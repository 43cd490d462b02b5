/*
 * Drives the two-factor verification screen: it loads whether two-factor verification is on and
 * whether the user may change it, and lets the screen switch it. Each request comes from a use
 * case as a flow and is launched in viewModelScope. Every result is merged into one private
 * MutableStateFlow with update, and the screen reads that state through the read-only uiStateFlow.
 * Both loads start from init and run concurrently while sharing a single isLoading flag, so
 * whichever succeeds first clears it.
 */
package com.jalvera.feature.accountinformation.twofactorverification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.accountinformation.model.MyInfoDomainModel
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetMyInfoUseCase
import com.jalvera.domain.accountinformation.usecase.twofactorverification.CheckTwoFactorUseCase
import com.jalvera.domain.accountinformation.usecase.twofactorverification.UpdateTwoFactorUseCase
import com.jalvera.feature.accountinformation.twofactorverification.navigation.TwoFactorVerificationArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class TwoFactorVerificationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val checkTwoFactorUseCase: CheckTwoFactorUseCase,
    private val updateTwoFactorUseCase: UpdateTwoFactorUseCase,
    private val getMyInfoUseCase: GetMyInfoUseCase,
    private val analyticsLogger: AnalyticsLogger
) : SahiViewModel(savedStateHandle) {

    private val navArg: TwoFactorVerificationArg? = savedStateHandle.getArg()

    /**
     * Typed as Success so that copy works on every update. It starts in loading and is exposed
     * only as the read-only sealed type.
     */
    private val uiState: MutableStateFlow<TwoFactorVerificationUiState.Success> =
        MutableStateFlow(TwoFactorVerificationUiState.Success(isLoading = true))

    val uiStateFlow: StateFlow<TwoFactorVerificationUiState> = uiState.asStateFlow()

    init {
        checkTwoFactor()
        getMyInfo()
    }

    /**
     * A null model or null capabilities becomes an empty list and yields false. A capabilities
     * list containing PERMISSION_USER_CAN_CHANGE_2FA yields true.
     */
    private fun MyInfoDomainModel?.hasChangeTwoFAPermission(): Boolean =
        this?.capabilities.orEmpty().contains("PERMISSION_USER_CAN_CHANGE_2FA")

    private fun checkTwoFactor() {
        checkTwoFactorUseCase(BaseUseCase.Params())
            .withErrorHandler(this)
            .onSuccess { isTwoFactorVerified ->
                uiState.update { uiState -> uiState.copy(isLoading = false, isTwoFactorVerified = isTwoFactorVerified) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Public so the screen can reload permissions. It marks loading before the request starts.
     */
    fun getMyInfo() {
        uiState.update { uiState -> uiState.copy(isLoading = true) }
        getMyInfoUseCase(BaseUseCase.Params())
            .withErrorHandler(this)
            .onSuccess { myInfoDomainModel ->
                uiState.update { uiState ->
                    uiState.copy(isLoading = false, canChangeTwoFA = myInfoDomainModel.hasChangeTwoFAPermission())
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Fills a Google Analytics event from the three strings and hands it to the injected logger.
     */
    fun logEvent(category: String, action: String, label: String) {
        analyticsLogger.log(
            AnalyticsLogger.AnalyticsData.GoogleAnalyticEvent().apply {
                this.category = category
                this.action = action
                this.label = label
            }
        )
    }

    fun updateTwoFactorVerification(isChecked: Boolean) {
        // A checked toggle sends ACTIVE and an unchecked one sends PASSIVE. The state takes the
        // new value only when the use case reports true, so a false result leaves the previous
        // status shown.
        val status = if (isChecked) STATUS_ACTIVE else STATUS_PASSIVE
        updateTwoFactorUseCase(UpdateTwoFactorUseCase.Params(preferences = status))
            .withErrorHandler(this)
            .onSuccess { isUpdated ->
                if (isUpdated) uiState.update { uiState ->
                    uiState.copy(
                        isLoading = false,
                        isTwoFactorVerified = isChecked
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        private const val STATUS_ACTIVE = "ACTIVE"
        private const val STATUS_PASSIVE = "PASSIVE"
    }
}
