/*
 * Holds the bank offer form's two-way bound fields, validates them through `BankOfferViewState`,
 * and sends them through `BankMakeOfferUseCase`, publishing the outcome as `sendResultData`.
 * Callbacks registered at construction raise mask flags once certain fields get content.
 * `submitOffer` first copies the fields into the view state, then validates, then builds and sends
 * the request. The callback writes the result or an error back to `sendResult`.
 */
package com.jalvera.arch.ui.classified.bankoffer.bankofferform

import android.app.Application

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalvera.arch.domain.classified.BankMakeOfferUseCase
import com.jalvera.model.realestateoffice.entity.bankmakeoffer.request.SendBankOfferFormRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class BankOfferFormViewModel @Inject constructor(
    app: Application,
    private val makeOfferUseCase: BankMakeOfferUseCase
) : AndroidViewModel(app), LifecycleObserver {

    private val sendResult = MutableLiveData<Boolean>()
    val sendResultData: LiveData<Boolean> get() = sendResult
    /**
     * Each `...Field` getter below returns this same instance, so the binding and the code share
     * one value per field.
     */
    val classifiedId = ObservableField<String>()
    val firstName = ObservableField<String>()
    var bankName = ObservableField<String>()
    val identityNumber = ObservableField<String>()
    val phoneNumber = ObservableField<String>()
    val iban = ObservableField<String>()
    val branch = ObservableField<String>()
    val offerAmount = ObservableField<String>()
    /**
     * Starts at false because `updateViewState` unwraps it with `!!`.
     */
    val termsAccepted = ObservableField<Boolean>(false)

    val identityNumberField: ObservableField<String> get() = identityNumber
    val termsAcceptedField: ObservableField<Boolean> get() = termsAccepted
    val offerAmountField: ObservableField<String> get() = offerAmount
    val classifiedIdField: ObservableField<String> get() = classifiedId
    val branchField: ObservableField<String> get() = branch
    val ibanField: ObservableField<String> get() = iban
    val bankNameField: ObservableField<String> get() = bankName
    val firstNameField: ObservableField<String> get() = firstName
    val phoneNumberField: ObservableField<String> get() = phoneNumber


    /**
     * The initial state is built with the application context, and `updateViewState` copies it
     * from then on.
     */
    private val viewState = MutableLiveData<BankOfferViewState>(BankOfferViewState(context = app))
    /**
     * Java and generated binding code see this property as `getViewState`.
     */
    @get:JvmName("getViewState")
    val viewStateData: LiveData<BankOfferViewState> get() = viewState

    /**
     * Nothing in this class ever sets these flags to false; once raised, they stay raised.
     */
    val firstMaskState = MutableLiveData<Boolean>()
    val secondMaskState = MutableLiveData<Boolean>()

    init {
        observeFieldChanges()
    }

    private fun observeFieldChanges() {
        phoneNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // An empty value or a lone "-" leaves the flag as it is.
                if (phoneNumberField.get()?.isNotEmpty() == true && phoneNumberField.get() != "-") {
                    firstMaskState.value = true
                }
            }
        })

        iban.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (ibanField.get()?.isNotEmpty() == true &&
                    ibanField.get() != "-"
                ) {
                    secondMaskState.value = true
                }
            }
        })
    }

    private fun updateViewState() {
        // The fields are mapped onto differently named state properties: `bankName` becomes
        // `address` and `branch` becomes `email`. The request below uses the same mapping, plus
        // `iban` as `fax`.
        viewState.value = viewState.value?.copy(
            name = firstName.get(),
            address = bankName.get(),
            identityNumber = identityNumber.get(),
            phone = phoneNumber.get(),
            email = branch.get(),
            amount = offerAmount.get(),
            agreementCheck = termsAccepted.get()!!,
        )
    }

    /**
     * Nothing is sent when validation fails, and an error is reported as false, so sendResult
     * changes on a result or an error.
     */
    fun submitOffer() {
        updateViewState()
        // Validation runs on the state just copied, so it always sees the current field values.
        if (viewState.value != null && viewState.value!!.validate()) {
            val sendBankOfferFormRequest = SendBankOfferFormRequest(
                classifiedId = classifiedId.get(),
                name = firstName.get(),
                address = bankName.get(),
                idNumber = identityNumber.get(),
                phone = phoneNumber.get(),
                fax = iban.get(),
                email = branch.get(),
                amount = offerAmount.get().toString().replace(".","").replace(",",""),
                currency = 1
            )
            makeOfferUseCase.sendBankMakeOffer(
                classifiedId.get(),
                sendBankOfferFormRequest,
                object : BankMakeOfferUseCase.UseCaseCallback {
                    override fun onResult(success: Boolean?) {
                        sendResult.value = success!!
                    }

                    override fun onError(error: com.jalvera.arch.data.Error?) {
                        // An error looks the same as a failed result to observers: both appear as
                        // false.
                        sendResult.value = false
                    }
                }
            )
        }

    }

}
