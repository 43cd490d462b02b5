/*
 * Loads the tender add-on agreement as soon as the view model is created. Its warning text, title
 * and description are published as separate read-only state flows, each null until the load
 * succeeds. acceptAgreement sends the acceptance and publishes the returned Boolean on
 * userAcceptAgreement, which stays null until a reply arrives. Both calls report failures through
 * withErrorHandler(this) and run in viewModelScope, so they end when the view model is cleared.
 */
package com.jalvera.feature.london.ui.agreement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.london.usecase.storevalidation.AcceptTenderAddonAgreementUseCase
import com.jalvera.domain.london.usecase.storevalidation.GetTenderAddonAgreementUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

/**
 * Loads the tender add-on agreement texts and sends the user's acceptance.
 */
@HiltViewModel
class AuctionAgreementViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getTenderAddonAgreementUseCase: GetTenderAddonAgreementUseCase,
    private val acceptTenderAddonAgreementUseCase: AcceptTenderAddonAgreementUseCase,
) : SahiViewModel(savedStateHandle) {

    /**
     * Each private mutable flow is written only from an onSuccess block, and screens read the
     * asStateFlow views.
     */
    private val mutableDisclaimerText = MutableStateFlow<String?>(null)
    val disclaimerText: StateFlow<String?> = mutableDisclaimerText.asStateFlow()

    private val mutableTitle = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = mutableTitle.asStateFlow()

    private val mutableDescription = MutableStateFlow<String?>(null)
    val description: StateFlow<String?> = mutableDescription.asStateFlow()

    private val mutableUserAcceptAgreement = MutableStateFlow<Boolean?>(null)
    val userAcceptAgreement: StateFlow<Boolean?> = mutableUserAcceptAgreement.asStateFlow()

    init {
        getAgreement()
    }

    private fun getAgreement() {
        getTenderAddonAgreementUseCase(BaseUseCase.Params())
            .withErrorHandler(this)
            .onSuccess { agreement ->
                mutableDisclaimerText.value = agreement.agreementContentWarnMessage
                mutableTitle.value = agreement.agreementTitle
                // The mobile description is preferred, and the general description is used only
                // when the mobile one is null.
                mutableDescription.value =
                    agreement.agreementContentMobileDescription ?: agreement.agreementContentDescription
            }
            .launchIn(viewModelScope)
    }

    fun acceptAgreement() {
        // userAcceptAgreement takes whatever Boolean the use case returns, so a false reply is
        // also published and differs from the initial null.
        acceptTenderAddonAgreementUseCase(BaseUseCase.Params())
            .withErrorHandler(this)
            .onSuccess { mutableUserAcceptAgreement.value = it }
            .launchIn(viewModelScope)
    }
}
