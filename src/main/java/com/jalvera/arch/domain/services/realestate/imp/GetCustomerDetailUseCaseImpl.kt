/*
 * Loads one customer's detail through ServicesDataSource.fetchPreview and shapes it for the form
 * before handing it to onCustomerDetailLoaded. In VIEW mode, empty text fields are filled with
 * emptyNoteText or "-". In every mode, the phone and mobile numbers are normalized, and the first
 * "90" or "905" is removed. Results go into the one customerDetail field that all calls reuse.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.GetCustomerDetailUseCase
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.util.device.PhoneUtils
import com.jalvera.model.realestateoffice.entity.CustomerDetail
import com.jalvera.model.realestateoffice.request.ClientCategory
import com.jalvera.model.realestateoffice.response.CustomerDetailResponse

class GetCustomerDetailUseCaseImpl constructor(private val servicesDataSource: ServicesDataSource) :
    GetCustomerDetailUseCase {
    /**
     * One CustomerDetail belongs to each use case instance and is overwritten on each success. A
     * caller holding the object from an earlier call sees it change when a later call completes.
     */
    val customerDetail: CustomerDetail = CustomerDetail()

    override fun getCustomerDetail(
        clientId: String,
        emptyNoteText: String,
        openType: FormOpenType,
        callBack: GetCustomerDetailUseCase.UseCaseCallback
    ) {
        servicesDataSource.fetchPreview(clientId, object : BaseCallback<CustomerDetailResponse?> {

            override fun onSuccess(response: CustomerDetailResponse?) {
                // This stores the response's own client object, so the edits below also change
                // response.client. If response is null, client is null and the placeholder steps
                // do nothing.
                customerDetail.client = response?.client
                // In view mode, empty fields get a placeholder text
                if (customerDetail.client?.realEstateClient?.notes.isNullOrEmpty() && openType == FormOpenType.VIEW) {
                    // Notes get the caller's emptyNoteText, while the fields below get a fixed
                    // "-". Both null and "" count as empty, but a blank string such as " " is
                    // kept.
                    customerDetail.client?.realEstateClient?.notes = emptyNoteText
                }
                if (customerDetail.client?.realEstateClient?.taxNumber.isNullOrEmpty() && openType == FormOpenType.VIEW) {
                    customerDetail.client?.realEstateClient?.taxNumber = "-"
                }
                if (customerDetail.client?.realEstateClient?.taxOffice.isNullOrEmpty() && openType == FormOpenType.VIEW) {
                    customerDetail.client?.realEstateClient?.taxOffice = "-"
                }
                if (customerDetail.client?.realEstateClient?.bankAccount.isNullOrEmpty() && openType == FormOpenType.VIEW) {
                    customerDetail.client?.realEstateClient?.bankAccount = "-"
                }
                if (customerDetail.client?.realEstateClient?.email.isNullOrEmpty() && openType == FormOpenType.VIEW) {
                    customerDetail.client?.realEstateClient?.email = "-"
                }
                if (customerDetail.client?.realEstateClient?.address.isNullOrEmpty() && openType == FormOpenType.VIEW) {
                    customerDetail.client?.realEstateClient?.address = "-"
                }
                // A null phone stays null and is handled by the placeholder check below.
                // Normalization happens before the placeholder check below, so "-"
                // itself is never normalized.
                customerDetail.client?.realEstateClient?.phone =
                    customerDetail.client?.realEstateClient?.phone?.let { PhoneUtils.normalizePhoneNumber(it) }
                        ?.replaceFirst("90", "")
                // Example: if normalization gives "905321234567", phone becomes "5321234567". Then
                // the mobile step turns the same value into "321234567".
                if (customerDetail.client?.realEstateClient?.phone.isNullOrEmpty() && openType == FormOpenType.VIEW) {
                    customerDetail.client?.realEstateClient?.phone = "-"
                }
                // The mobile phone has no placeholder step, so in VIEW mode an empty result stays
                // empty. It must be non-null, or the !! throws.
                customerDetail.client?.realEstateClient?.mobilePhone =
                    PhoneUtils.normalizePhoneNumber(customerDetail.client?.realEstateClient?.mobilePhone!!)
                        .replaceFirst("905", "")
                // The name, id and storeId are read from response, not customerDetail, and the
                // second argument is always null.
                customerDetail.clientCategory = ClientCategory(
                    response?.client?.clientCategoryName,
                    null,
                    response?.client?.clientCategoryId,
                    response?.client?.realEstateClient?.storeId
                )
                callBack.onCustomerDetailLoaded(customerDetail)
            }

            override fun onError(error: Error?) {
                // An error skips all shaping, so customerDetail keeps whatever an earlier call
                // left in it.
                callBack.onError(error)
            }

        })
    }

}
