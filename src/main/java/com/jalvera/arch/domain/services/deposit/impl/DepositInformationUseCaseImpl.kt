/*
 * Connects two deposit lookups in ServicesDataSource to use-case callbacks. checkAvailability asks
 * the data source for subcategories of a classified id and passes the DepositAvailability result
 * to onAvailability. loadInformation asks for regions and passes the DepositResponse to
 * onInformation. An error from either request goes to the onError method of that method's
 * callback.
 */
package com.jalvera.arch.domain.services.deposit.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.deposit.DepositInformationUseCase
import com.jalvera.model.deposit.base.response.DepositAvailability
import com.jalvera.model.deposit.base.response.DepositResponse

@StabilityInferred(parameters = 0)
class DepositInformationUseCaseImpl(
    private val mServicesDataSource: ServicesDataSource
) : DepositInformationUseCase {

    override fun checkAvailability(
        classifiedId: String,
        depositAvailabilityCallback: DepositInformationUseCase.DepositAvailabilityCallback
    ) {
        // The classified id is forwarded unchanged, and the data source already returns a
        // DepositAvailability, so nothing is mapped before onAvailability.
        mServicesDataSource.fetchSubcategories(classifiedId, object : BaseCallback<DepositAvailability> {
            override fun onError(error: Error) {
                depositAvailabilityCallback.onError(error)
            }

            override fun onSuccess(data: DepositAvailability) {
                depositAvailabilityCallback.onAvailability(data)
            }
        })
    }


    /**
     * Regions are loaded through fetchRegions. That call takes its callback first and its category
     * string last, the reverse of this method's own parameter order.
     */
    override fun loadInformation(
        depositInformationResourceCallback: DepositInformationUseCase.DepositInformationResourceCallback,
        categoryId: String
    ) {
        // The resource data is requested with an empty category id.
        mServicesDataSource.fetchRegions(object : BaseCallback<DepositResponse> {
            override fun onError(error: Error) {
                depositInformationResourceCallback.onError(error)
            }

            override fun onSuccess(data: DepositResponse) {
                depositInformationResourceCallback.onInformation(data)
            }
        }, "")
    }
}
