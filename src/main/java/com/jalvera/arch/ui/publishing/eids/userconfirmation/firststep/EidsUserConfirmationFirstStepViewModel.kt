/*
 * Sends tracking events for the first step of the user confirmation flow through two injected use
 * cases. The government trace is a flow collected in viewModelScope, while the classified funnel
 * trace is a direct call gated by the start route. No state is kept between calls.
 */
package com.jalvera.arch.ui.publishing.eids.userconfirmation.firststep

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.domain.eids.EidsGovernmentTraceEdrUseCase
import com.jalvera.arch.domain.publishing.PostClassifiedFunnelTraceUseCase
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import javax.inject.Inject

@HiltViewModel
class EidsUserConfirmationFirstStepViewModel @Inject constructor(
    private val eidsGovernmentTraceEdrUseCase: EidsGovernmentTraceEdrUseCase,
    private val postClassifiedFunnelTraceUseCase: PostClassifiedFunnelTraceUseCase
) : ViewModel() {

    /**
     * The flow's emitted values are ignored; collection stops when viewModelScope is cleared, or
     * earlier if the caller cancels the returned Job.
     */
    fun sendGovernmentEdrFunnel(
        previewMode: String?,
        action: EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelAction
    ): Job = eidsGovernmentTraceEdrUseCase(
        action,
        null,
        previewMode
    ).launchIn(viewModelScope)

    // Only the classified publishing and editing routes are traced
    fun traceClassifiedFunnel(
        previewMode: String?,
        route: EidsActivityStartRoute?,
        page: String,
        action: String
    ) {
        // A null route falls into the else branch, so nothing is sent.
        when (route) {
            EidsActivityStartRoute.PUBLISH_CLASSIFIED,
            EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED,
            EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED -> {
                // Called directly on the caller's thread rather than launched in viewModelScope.
                postClassifiedFunnelTraceUseCase.sendPostClassifiedFunnelTrace(
                    previewMode,
                    page,
                    action
                )
            }
            else -> Unit
        }
    }
}
