/*
 * Turns the customer form's fields into a client entity, wraps it in a clients item together with
 * the group and user ids, and sends it through the services data source's update call. Most
 * optional text fields become empty strings rather than null before sending. On success the
 * returned Int becomes the entity's id and the same item is handed back, so the caller gets the
 * values it sent plus the saved id.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.SaveCustomerUseCase
import com.jalvera.arch.util.device.PhoneUtils
import com.jalvera.arch.util.extension.toEmptyString
import com.jalvera.model.realestateoffice.entity.RealEstateClient
import com.jalvera.model.realestateoffice.response.ClientsItem

class SaveCustomerUseCaseImpl(private val servicesDataSource: ServicesDataSource) : SaveCustomerUseCase {

    override fun saveCustomer(
        groupId: Int?,
        userId: Long?,
        realEstateClientId: Long?,
        fullName: String?,
        mobilePhone: String?,
        phoneNumber: String?,
        mail: String?,
        address: String?,
        taxOfficeId: String?,
        taxNumber: String?,
        iban: String?,
        description: String?,
        emptyNoteText: String,
        useCaseCallback: SaveCustomerUseCase.UseCaseCallback,
    ) {
        // A single group id becomes a one-element list; without one the list stays null.
        val groups = if (groupId != null) arrayListOf(groupId) else null

        val realEstateClient = RealEstateClient()
        realEstateClient.id = realEstateClientId
        // A null fullName is replaced by the result of toEmptyString called on the new entity.
        realEstateClient.name =
            if (fullName == null) realEstateClient.toEmptyString() else fullName
        realEstateClient.idNumber = ""
        realEstateClient.gender = "E"
        // mobilePhone is required: the !! throws NullPointerException if it is null, before the
        // request is built or sent.
        realEstateClient.mobilePhone = PhoneUtils.cleanPhoneNumber(mobilePhone!!)
        // An untouched phone input mask counts as no number
        realEstateClient.phone = if (phoneNumber == null || phoneNumber.isEmpty() || phoneNumber == "+90 (   )          ") "" else PhoneUtils.cleanPhoneNumber(phoneNumber)
        realEstateClient.email = if (mail == null) "" else mail
        realEstateClient.companyName = ""
        realEstateClient.title = ""
        realEstateClient.address = if (address == null) "" else address
        realEstateClient.taxOfficeId = if (taxOfficeId == null) "" else taxOfficeId
        realEstateClient.taxOffice = ""
        realEstateClient.taxNumber = if (taxNumber == null) "" else taxNumber
        realEstateClient.bankAccount = if (iban == null) "" else iban
        // Notes resolve in order: empty by default, then description unless it equals
        // emptyNoteText, then back to empty when description is null. For example "call later" is
        // kept as is, while a description equal to emptyNoteText gives empty notes.
        var notes: String? = ""
        if (description != emptyNoteText) notes = description
        if (description == null) notes = ""
        realEstateClient.notes = notes
        realEstateClient.status = "ACTIVE"

        val clientsItem = ClientsItem(
            null,
            groupId,
            userId,
            null,
            null,
            null,
            null,
            null,
            realEstateClient,
            null,
            null,
            null,
            null,
            groups,
        )

        servicesDataSource.updateClient(clientsItem, object : BaseCallback<Int?> {
            override fun onSuccess(value: Int?) {
                // The returned Int is widened to Long and overwrites the id; a null value clears
                // any id that was passed in.
                clientsItem.realEstateClient?.id = value?.toLong()
                useCaseCallback.onCustomerSaved(clientsItem)
            }

            override fun onError(error: Error) {
                useCaseCallback.onError(error)
            }
        })
    }
}
