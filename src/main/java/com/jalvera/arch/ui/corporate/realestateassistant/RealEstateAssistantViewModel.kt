/*
 * Sends client management analytics events through ClientManagementUseCase for the assistant
 * screen.
 */
package com.jalvera.arch.ui.corporate.realestateassistant

import androidx.lifecycle.ViewModel
import com.jalvera.api.Utilities
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RealEstateAssistantViewModel @Inject constructor(
    private val clientManagementUseCase: ClientManagementUseCase,
) : ViewModel() {

    /**
     * Each call builds a new request with a freshly generated UUID, so repeated events are never
     * merged. Nothing is returned to the caller.
     */
    fun trackEvent(page: ClientManagementEdr.Pages, action: ClientManagementEdr.Actions) {
        clientManagementUseCase.postProAppClientManagementEdr(
            ClientManagementEdr.Request(
                uniqTrackId = Utilities.generateUuid(),
                action = action,
                page = page
            )
        )
    }
}
