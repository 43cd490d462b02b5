/*
 * Checks the vehicle credit offer values the server computes, through both the first-load and the
 * dynamic methods of the use case. load builds a car loan request, sends it one way or the other,
 * waits for the callback and casts what arrives to a response. The data source is built without a
 * sign-in token.
 */
package com.jalvera.arch.domain.services.creditoffers.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.creditoffers.GetCreditOffersInitialValuesUseCase
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.creditoffers.request.CreditOffersInitialValuesRequest
import com.jalvera.model.creditoffers.request.CreditOffersInitialValuesRequest.LoanType.CAR_LOAN
import com.jalvera.model.creditoffers.response.CreditOffersInitialValuesResponse
import com.jalvera.stubserver.StandInServer
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Vehicle credit offers sheet: first values for the seed car's price, then for an amount the user types. */
@RunWith(RobolectricTestRunner::class)
class GetCreditOffersInitialValuesUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private val useCase = GetCreditOffersInitialValuesUseCaseImpl(
        ServicesRemoteDataSource(StandInApi.legacyServices(server))
    )

    /**
     * Both callbacks fill one slot, so an onError result makes the final cast fail instead of
     * returning.
     */
    private fun load(price: Long, dynamic: Boolean): CreditOffersInitialValuesResponse {
        val outcome = AtomicReference<Any>()
        val callBack = object : GetCreditOffersInitialValuesUseCase.CallBack {
            override fun onInitialValuesLoaded(creditOffersInitialValuesResponse: CreditOffersInitialValuesResponse?) =
                outcome.set(creditOffersInitialValuesResponse)
            override fun onError(error: Error?) = outcome.set(error)
        }
        // As VehicleCreditOffersBottomSheetViewModel.loadCreditOffers builds it (no condition given).
        val request = CreditOffersInitialValuesRequest(CAR_LOAN, price, null)
        // dynamic chooses the use case method; the typed amount goes into the same price field
        // that the first load uses for the car's price.
        if (dynamic) useCase.getCreditOffersDynamicInitialValues(request, callBack)
        else useCase.getCreditOffersInitialValues(request, callBack)
        return awaitOnMainLooper { outcome.get() } as CreditOffersInitialValuesResponse
    }

    @Test
    fun theSheetOffersSeventyPercentOfTheCarsPriceAndRefusesAnAmountOverTheLimit() {
        // 455,000 is 70% of 650,000; the default maturity of 36 months is the third dropdown
        // entry, at index 2.
        val first = load(650_000, dynamic = false)
        assertEquals(455_000L, first.loanAmount)
        assertEquals(36, first.maturity)
        assertEquals(listOf(12, 24, 36, 48), first.maturityDropdownElements!!.map { it.value })
        assertEquals("36 months, 20841 a month", first.maturityDropdownElements!![2].label)
        assertNull(first.errorMessage)

        assertEquals("12 months, 10046 a month", load(100_000, dynamic = true).maturityDropdownElements!![0].label)
        // An amount over the limit still comes back as a response, with the refusal in
        // errorMessage rather than through onError.
        assertEquals("The loan amount must be between 50000 and 2000000.", load(2_500_000, dynamic = true).errorMessage)
    }
}
