/*
 * Declares searching tax offices by name, with the matching offices, possibly null, returned
 * through the nested callback.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.model.publishing.response.TaxOfficeObject
import com.jalvera.arch.domain.BaseUseCaseCallback

interface SearchTaxOfficeUseCase {
    fun searchTaxOffice(name: String, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onTaxOfficesFound(taxOffice: List<TaxOfficeObject>?)
    }

}
