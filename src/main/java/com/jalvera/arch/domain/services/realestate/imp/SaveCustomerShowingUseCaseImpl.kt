/*
 * Saves a customer showing by packing the given ids, date and description into a request with
 * fixed false flags and sending it through the services data source. The saved showing's id comes
 * back to the callback, and errors pass through unchanged.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.SaveCustomerShowingUseCase
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.model.realestateoffice.request.SaveCustomerShowingRequest
import java.util.Date

class SaveCustomerShowingUseCaseImpl(private val servicesDataSource: ServicesDataSource) :
    SaveCustomerShowingUseCase {

    override fun saveCustomerShowing(
        id: String?,
        showingDate: Long?,
        emptyNoteText: String?,
        description: String?,
        customerId: Long?,
        locationItemId: Long?,
        customerOwnerUserId: Long?,
        userId: Long?,
        callback: SaveCustomerShowingUseCase.UseCaseCallback,
    ) {
        // showingDate is required despite its nullable type: the !! throws NullPointerException
        // before any request is sent if it is null. The date is epoch milliseconds written with a
        // literal Z suffix, a description equal to emptyNoteText goes out as null, and the four
        // false values fill positional constructor flags.
        servicesDataSource.saveCustomerShowing(
            SaveCustomerShowingRequest(
                id,
                DateUtils.formatDate(Date(showingDate!!), "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                if (description == emptyNoteText) null else description,
                false,
                customerId,
                locationItemId,
                customerOwnerUserId,
                false,
                userId,
                false,
                false,
            ),
            object : BaseCallback<Long?> {
                override fun onSuccess(value: Long?) {
                    // A success without the saved showing's id is reported as an unexpected
                    // response.
                    if (value != null) {
                        callback.onCustomerShowingSaved(value)
                    } else {
                        callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                    }
                }

                // The error may be null here and is forwarded as it is.
                override fun onError(error: Error?) {
                    callback.onError(error)
                }
            },
        )
    }
}
