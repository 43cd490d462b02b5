/*
 * Reads the service fee argument from saved state and loads fee details through the use case,
 * publishing each successful result in detail. The caller passes auctionType to
 * getServiceFeeDetail, and failures go to withErrorHandler instead of changing detail.
 */
package com.jalvera.feature.london.ui.servicefee

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.london.model.response.servicefee.ServiceFeeDomainModel
import com.jalvera.domain.london.usecase.servicefee.ServiceFeeUseCase
import com.jalvera.feature.london.ui.servicefee.navigation.ServiceFeeArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

@HiltViewModel
internal class ServiceFeeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: ServiceFeeUseCase
) : SahiViewModel(savedStateHandle) {
    /**
     * The "arg" entry is read as a JSON string; if it is absent, navArg and auctionType stay null.
     */
    private val navArg = savedStateHandle.get<String>(
        "arg"
    )?.let {
        ServiceFeeArgNavType(true, Json(builderAction = ServiceFeeJsonConfig)).parseValue(it) as ServiceFeeArg?
    }

    val auctionType: String? = navArg?.auctionType
    private val _detail = MutableStateFlow<ServiceFeeDomainModel?>(null)
    val detail: StateFlow<ServiceFeeDomainModel?>
        get() = _detail

    /**
     * Each call launches a new collection in viewModelScope and returns its Job, so earlier
     * collections keep running unless the caller cancels them.
     */
    fun getServiceFeeDetail(auctionType: String?): Job {
        val params = ServiceFeeUseCase.Params("BUYER", auctionType)

        return useCase.invoke(params).onSuccess {
            _detail.value = it
        }.withErrorHandler(this).launchIn(viewModelScope)
    }
}
