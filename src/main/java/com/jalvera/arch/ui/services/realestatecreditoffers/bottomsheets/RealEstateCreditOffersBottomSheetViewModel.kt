/*
 * Loads the starting credit-offer values for a home or personal loan into one LiveData and posts
 * the sheet's funnel events. fetchInitialValues sends a price, and onLoanAmountChanged sends the
 * entered amount through a second use-case method. Both build the same request type and share one
 * callback, so each reply overwrites the previous state, whichever call made it. The state is
 * exposed only as read-only LiveData through getInitialValuesLiveData.
 */
package com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.creditoffers.GetCreditOffersInitialValuesUseCase
import com.jalvera.arch.domain.services.services360edr.Estate360CreditOffersFunnelEdrUseCase
import com.jalvera.model.creditoffers.request.CreditOffersInitialValuesRequest
import com.jalvera.model.creditoffers.response.CreditOffersInitialValuesResponse
import com.jalvera.model.edr.funnel.estate360.creditoffers.request.RealEstateCreditOffersEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads the loan amount and maturities of a home or personal loan for a price, again for each
 * amount the user enters, and sends the sheet's funnel events.
 */
@HiltViewModel
class RealEstateCreditOffersBottomSheetViewModel @Inject constructor(
    application: Application,
    private val getCreditOffersInitialValuesUseCase: GetCreditOffersInitialValuesUseCase,
    private val estate360CreditOffersFunnelEdrUseCase: Estate360CreditOffersFunnelEdrUseCase
) : AndroidViewModel(application) {

    /**
     * The sheet's own loan kinds; createRequest maps each one to the request enum constant of the
     * same name.
     */
    enum class LoanType {
        HOME_LOAN,
        PERSONAL_LOAN
    }

    private val initialValues = MutableLiveData<DataResource<CreditOffersInitialValuesResponse>>()

    /**
     * One callback serves both loads. A success can carry a null response, because the callback
     * passes on its nullable parameter unchanged.
     */
    private val callBack = object : GetCreditOffersInitialValuesUseCase.CallBack {
        override fun onInitialValuesLoaded(creditOffersInitialValuesResponse: CreditOffersInitialValuesResponse?) {
            initialValues.value = DataResource.success(creditOffersInitialValuesResponse)
        }

        override fun onError(error: Error?) {
            initialValues.value = DataResource.forError(null, error)
        }
    }

    fun getInitialValuesLiveData(): LiveData<DataResource<CreditOffersInitialValuesResponse>> = initialValues

    /**
     * Posts fetching before the request, so observers see the loading state until the callback
     * replaces it.
     */
    fun fetchInitialValues(loanType: LoanType, price: Long) {
        initialValues.value = DataResource.fetching(null)
        getCreditOffersInitialValuesUseCase.getCreditOffersInitialValues(createRequest(loanType, price), callBack)
    }

    /**
     * The amount is widened to Long and sent as the request's price, so 250000 becomes price
     * 250000L with the chosen loan type.
     */
    fun onLoanAmountChanged(loanType: LoanType, loanAmount: Int) {
        initialValues.value = DataResource.fetching(null)
        getCreditOffersInitialValuesUseCase.getCreditOffersDynamicInitialValues(
            createRequest(loanType, loanAmount.toLong()),
            callBack
        )
    }

    private fun createRequest(loanType: LoanType, price: Long) = CreditOffersInitialValuesRequest(
        loanType = when (loanType) {
            LoanType.HOME_LOAN -> CreditOffersInitialValuesRequest.LoanType.HOME_LOAN
            LoanType.PERSONAL_LOAN -> CreditOffersInitialValuesRequest.LoanType.PERSONAL_LOAN
        },
        price = price
    )

    /**
     * Wraps the page, action and trigger fields in a FunnelForm; loanType here is a free string,
     * not the LoanType enum.
     */
    fun sendEdrEvent(
        page: String,
        action: String,
        trackId: String,
        triggerPoint: String,
        triggerCategoryId: String,
        loanType: String,
        loanAmount: Long,
        loanPeriod: Int
    ) {
        estate360CreditOffersFunnelEdrUseCase.postEstate360CreditOffersEdrRequest(
            RealEstateCreditOffersEdrRequest(
                funnelForm = RealEstateCreditOffersEdrRequest.FunnelForm(
                    trackId = trackId,
                    triggerPoint = triggerPoint,
                    triggerCategoryId = triggerCategoryId,
                    page = page,
                    action = action
                ),
                loanType = loanType,
                loanAmount = loanAmount,
                loanPeriod = loanPeriod
            )
        )
    }
}
