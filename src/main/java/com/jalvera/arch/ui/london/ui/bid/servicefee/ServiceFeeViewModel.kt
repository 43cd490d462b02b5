/*
 * Loads a buyer's service fee and exposes it as a state flow that starts at null. loadServiceFee
 * builds the request body and collects the use case's result flow in viewModelScope. Each
 * successful non-null model goes into the state flow, and each error goes into a private live
 * data.
 */
package com.jalvera.arch.ui.london.ui.bid.servicefee

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.london.servicefee.ServiceFeeUseCase
import com.jalvera.arch.ui.london.ui.bid.servicefee.data.ServiceFeeDataModel
import com.jalvera.arch.ui.london.ui.bid.servicefee.data.ServiceFeeRequestBody
import com.jalvera.arch.util.extension.onError
import com.jalvera.arch.util.extension.onSuccess
import com.jalvera.common.feature.SahiViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class ServiceFeeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val serviceFeeUseCase: ServiceFeeUseCase
) : SahiViewModel(savedStateHandle) {

    private val errorLiveData = MutableLiveData<ResultException?>(null)
    private val serviceFeeData = MutableStateFlow<ServiceFeeDataModel?>(null)
    val serviceFeeState: StateFlow<ServiceFeeDataModel?> get() = serviceFeeData

    fun loadServiceFee(auctionType: String?) {
        val body = ServiceFeeRequestBody("BUYER", auctionType)
        @Suppress("UNCHECKED_CAST")
        (serviceFeeUseCase.getServiceFee(body) as Flow<Result<ServiceFeeDataModel>>)
            .onSuccess { id ->
                id?.let {
                    serviceFeeData.value = it
                }
            }
            .onError {
                errorLiveData.value = it
            }
            .launchIn(viewModelScope)
    }
}
