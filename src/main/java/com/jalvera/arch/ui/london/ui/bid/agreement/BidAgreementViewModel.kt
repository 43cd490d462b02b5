/*
 * Loads the agreement texts as soon as the view model is created and exposes them as state flows,
 * while the acceptance result and failures are exposed as LiveData. Each use-case flow is cast to
 * a typed Result flow and collected in viewModelScope: onEachValue passes values to a block and
 * catchErrors routes failures into the single error holder.
 */
package com.jalvera.arch.ui.london.ui.bid.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.london.storevalidation.LondonStoreValidationUseCase
import com.jalvera.arch.ui.london.data.TenderAddonAgreementResponse
import com.jalvera.arch.util.extension.catchErrors
import com.jalvera.arch.util.extension.onEachValue
import com.jalvera.arch.viewmodel.BaseCoroutineViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class BidAgreementViewModel @Inject constructor(
    private val londonStoreValidationUseCase: LondonStoreValidationUseCase
) : BaseCoroutineViewModel() {

    /**
     * Each text stays null until the options flow emits its first value.
     */
    private val description = MutableStateFlow<String?>(null)
    private val title = MutableStateFlow<String?>(null)
    private val popupContent = MutableStateFlow<String?>(null)
    /**
     * Both the load and the accept flows write here, so a later failure replaces an earlier one.
     */
    private val error = MutableLiveData<ResultException?>(null)
    private val accepted = MutableLiveData<Boolean?>(null)

    init {
        // Starting in init means the texts are requested before any getter is called.
        loadTenderAddonAgreement()
    }

    fun accept() {
        // Each call launches another collector, so repeated calls run repeated requests that stay
        // alive until the scope ends.
        acceptTenderAddonAgreement()
    }

    // Collects the acceptance result in the view model scope
    fun acceptTenderAddonAgreement() {
        @Suppress("UNCHECKED_CAST")
        (londonStoreValidationUseCase.getValidationStatus() as Flow<Result<Boolean>>)
            .onEachValue { accepted.value = it }
            .catchErrors { error.value = it }
            .launchIn(viewModelScope)
    }

    fun getPopupContent(): StateFlow<String?> = popupContent

    fun getDescription(): StateFlow<String?> = description

    fun getTitle(): StateFlow<String?> = title

    fun getAccepted(): LiveData<Boolean?> = accepted

    // Collects the agreement texts in the view model scope
    fun loadTenderAddonAgreement() {
        @Suppress("UNCHECKED_CAST")
        (londonStoreValidationUseCase.getValidationOptions() as Flow<Result<TenderAddonAgreementResponse>>)
            .onEachValue {
                // All three texts come from the same response value and are updated together on
                // each emission.
                description.value = it.agreementContentMobileDescription
                title.value = it.agreementTitle
                popupContent.value = it.agreementPopupContent
            }
            .catchErrors { error.value = it }
            .launchIn(viewModelScope)
    }

    fun getError(): LiveData<ResultException?> = error
}
