/*
 * Forwards funnel trace events from the eIDS web view to the injected use case. It sends them only
 * when the start route is one of the three publish or edit routes.
 */
package com.jalvera.arch.ui.publishing.eids.webview

import androidx.lifecycle.ViewModel
import com.jalvera.arch.domain.publishing.PostClassifiedFunnelTraceUseCase
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EidsWebViewViewModel @Inject constructor(
    private val postClassifiedFunnelTraceUseCase: PostClassifiedFunnelTraceUseCase
) : ViewModel() {

    fun trackFunnelTrace(
        classifiedId: String?,
        startRoute: EidsActivityStartRoute?,
        page: String,
        action: String
    ) {
        // A null start route falls into the else branch and returns, so a missing route never
        // produces a trace.
        when (startRoute) {
            // only apply to publish and edit routes
            EidsActivityStartRoute.PUBLISH_CLASSIFIED,
            EidsActivityStartRoute.EDIT_ACTIVE_CLASSIFIED,
            EidsActivityStartRoute.EDIT_PASSIVE_CLASSIFIED -> { }
            else -> return
        }
        // The classified id is passed through as is, even when null, together with the page and
        // action strings.
        postClassifiedFunnelTraceUseCase.sendPostClassifiedFunnelTrace(classifiedId, page, action)
    }

}
