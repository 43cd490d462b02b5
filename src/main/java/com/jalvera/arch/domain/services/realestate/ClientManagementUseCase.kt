/*
 * Declares calls that post event records for a store banner action and for client management.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr

interface ClientManagementUseCase {
    fun postCorporateInformationBannerEdr(storeId: String, bannerId: String, actionId: String)
    fun postProAppClientManagementEdr(request: ClientManagementEdr.Request)
}
