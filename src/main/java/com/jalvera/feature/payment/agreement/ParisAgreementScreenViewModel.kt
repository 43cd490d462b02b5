/*
 * Drives the agreement screen from the navigation argument, which is stored as JSON under the key
 * arg and seeds the state once in init. loadAgreement then runs one of two use-case flows, chosen
 * by agreement type. Each flow sets isLoading while it runs and, on success, replaces the seeded
 * content. All changes go through uiStateFlow, which the screen reads through state.
 */
package com.jalvera.feature.payment.agreement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.masterpass.usecase.masterpass.GetAgreementUseCase
import com.jalvera.domain.payment.usecase.payment.IyzicoSubmerchantAgreementUseCase
import com.jalvera.feature.payment.agreement.navigation.ParisAgreementArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class ParisAgreementScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getIyzicoSubmerchantAgreementUseCase: IyzicoSubmerchantAgreementUseCase,
    private val getAgreementUseCase: GetAgreementUseCase
) : SahiViewModel(savedStateHandle) {

    private val uiStateFlow = MutableStateFlow(ParisAgreementUiState())
    val state: StateFlow<ParisAgreementUiState> = uiStateFlow.asStateFlow()

    /**
     * Decoded with the same Json setup the NavType uses to write it. A missing key leaves arg
     * null, so the seeded agreementType, title and content are all null.
     */
    private val arg: ParisAgreementArg? = savedStateHandle.get<String>("arg")?.let {
        ParisAgreementArgNavType.parseValue(it)
    }

    init {
        uiStateFlow.update {
            it.copy(
                agreementType = arg?.agreementType,
                title = arg?.title,
                content = arg?.content
            )
        }
    }

    fun loadAgreement() {
        // Matching uses exact strings. A null arg or any other type launches nothing, leaving the
        // seeded content in place. Each call starts a new collection, so repeated calls run the
        // request again.
        when (arg?.agreementType) {
            "MARKET_PLACE_PROVIDER_AGREEMENT" -> {
                getMarketPlaceProviderAgreement()
            }
            "SAVE_CREDIT_CARD_MP_AGREEMENT" -> {
                getMasterPassAgreement()
            }
            else -> return
        }
    }

    fun getMarketPlaceProviderAgreement() {
        // The flow is collected in viewModelScope, so collection stops when the view model is
        // cleared. Errors first pass through withErrorHandler with this view model.
        getIyzicoSubmerchantAgreementUseCase.invoke(BaseUseCase.Params())
            .withErrorHandler(this)
            .onLoading {
                // Set on the loading emission and cleared on success or in the catch below.
                uiStateFlow.update {
                    it.copy(
                        isLoading = true
                    )
                }
            }
            .onSuccess { model ->
                uiStateFlow.update {
                    // A null model sets content to null, dropping any content taken from the
                    // argument.
                    it.copy(
                        content = model?.content,
                        isLoading = false
                    )
                }
            }
            .catch {
                // Clears the loading flag when the flow fails.
                uiStateFlow.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun getMasterPassAgreement() {
        // Same loading, success and failure handling as getMarketPlaceProviderAgreement, using a
        // different use case.
        getAgreementUseCase.invoke(BaseUseCase.Params())
            .withErrorHandler(this)
            .onLoading {
                uiStateFlow.update {
                    it.copy(
                        isLoading = true
                    )
                }
            }
            .onSuccess { model ->
                uiStateFlow.update {
                    it.copy(
                        content = model?.content,
                        isLoading = false
                    )
                }
            }
            .catch {
                // Clears the loading flag when the flow fails.
                uiStateFlow.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }
            .launchIn(viewModelScope)
    }
}
