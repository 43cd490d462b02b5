/*
 * Assembles a customer save request from form values and sends it to the services data source,
 * forwarding the returned Int or the error to the callback. The fields are set one by one on an
 * empty request object. Along the way the epoch-millis date becomes formatted text, the id is
 * dropped on create, and notes that match the given empty-note text are dropped.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.SaveCustomerRequestUseCase
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.model.realestateoffice.request.CustomerSaveRequest
import java.util.Date

class SaveCustomerRequestUseCaseImpl(private val servicesDataSource: ServicesDataSource) : SaveCustomerRequestUseCase {

    override fun saveCustomerRequest(
        duration: Int,
        expectedDate: Long,
        clientId: Long,
        formOpenType: FormOpenType,
        assetConsultantRequestId: String?,
        notes: String?,
        terms: String?,
        emptyNoteText: String?,
        useCaseCallback: SaveCustomerRequestUseCase.UseCaseCallback,
    ) {
        val customerSaveRequest = CustomerSaveRequest()
        customerSaveRequest.duration = duration
        // expectedDate is epoch milliseconds; the pattern writes a literal Z, so the time zone of
        // the text depends on how DateUtils.formatDate formats it.
        customerSaveRequest.date = DateUtils.formatDate(Date(expectedDate), "yyyy-MM-dd'T'HH:mm:ss'Z'")
        customerSaveRequest.clientId = clientId
        // On CREATE the id is sent as null even if one was supplied; any other open type keeps
        // assetConsultantRequestId, which may itself be null.
        customerSaveRequest.id = if (formOpenType == FormOpenType.CREATE) null else assetConsultantRequestId
        // Notes that equal emptyNoteText are sent as null, and notes that are null stay null.
        customerSaveRequest.notes =
            if (notes == emptyNoteText) null else notes
        customerSaveRequest.status = "ACTIVE"
        customerSaveRequest.terms = terms
        servicesDataSource.saveCustomer(customerSaveRequest, object : BaseCallback<Int?> {
            override fun onSuccess(value: Int?) {
                useCaseCallback.onCustomerRequestSaved(value)
            }

            override fun onError(error: Error) {
                useCaseCallback.onError(error)
            }
        })
    }
}
