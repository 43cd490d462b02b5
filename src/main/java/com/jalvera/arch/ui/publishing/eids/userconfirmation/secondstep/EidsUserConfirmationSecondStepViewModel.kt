/*
 * Hilt view model for the second user confirmation step that only forwards funnel tracking events
 * to two use cases and holds no state of its own. EDR funnel traces are collected as flows in
 * viewModelScope, while post funnel traces are sent straight away, and only for publishing or
 * editing routes. The two calls are independent and can be made in any order.
 */
package com.jalvera.arch.ui.publishing.eids.userconfirmation.secondstep

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.domain.eids.EidsGovernmentTraceEdrUseCase
import com.jalvera.arch.domain.publishing.PostClassifiedFunnelTraceUseCase
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class EidsUserConfirmationSecondStepViewModel @Inject constructor(
    private val governmentTraceEdrUseCase: EidsGovernmentTraceEdrUseCase,
    private val postClassifiedFunnelTraceUseCase: PostClassifiedFunnelTraceUseCase,
) : ViewModel() {

    /**
     * The trace flow is collected in viewModelScope, so it stops when the view model is cleared;
     * the returned Job lets a caller cancel it earlier.
     */
    fun trackEdrFunnelAction(previewMode: String?, action: EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelAction): Job =
        governmentTraceEdrUseCase.trace(action, null, previewMode).launchIn(viewModelScope)

    /**
     * previewMode is forwarded as the trackId of the post funnel trace.
     */
    fun trackPostFunnelIfEligible(previewMode: String?, route: EidsActivityStartRoute?, page: String, action: String) {
        // A null route, or any route outside the three listed, falls to the else branch and sends
        // nothing; for example, PUBLISH_CLASSIFIED sends a trace, while null does not.
        when (route) {
            EidsActivityStartRoute.PUBLISH_CLASSIFIED,
            EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED,
            EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED,
            -> {
                // The page name is passed as the page field of the post funnel trace.
                postClassifiedFunnelTraceUseCase.sendPostClassifiedFunnelTrace(
                    trackId = previewMode,
                    page = page,
                    action = action,
                )
            }

            else -> {
                // no-op
            }
        }
    }
}
