/*
 * Checks the publishing form's price evaluation through a ServicesRemoteDataSource signed in as a
 * seller. It first checks whether a vehicle has an evaluation at all, then checks the estimate and
 * its limits at a given mileage. The data source is lazy, so sign-in happens on first use inside a
 * test, after the server has started. The answer helper wraps each data-source call in a
 * BaseCallback and casts the outcome to the response type.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.vehicleevaluation.response.VehiclePriceEvaluationCheckAndGetResultResponse
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The price evaluation of the publishing form (BasicInfoFragment): the check for the vehicle, then its estimate. */
@RunWith(RobolectricTestRunner::class)
class PublishingPriceEvaluationTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private val dataSource by lazy { ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234"))) }

    /**
     * The trailing cast applies to the whole awaitCallback result, so an Error answer fails with a
     * ClassCastException before any assertion runs.
     */
    private fun answer(call: (BaseCallback<VehiclePriceEvaluationCheckAndGetResultResponse>) -> Unit) = awaitCallback<Any> { out ->
        call(object : BaseCallback<VehiclePriceEvaluationCheckAndGetResultResponse> {
            override fun onSuccess(data: VehiclePriceEvaluationCheckAndGetResultResponse?) = out.set(data)
            override fun onError(error: Error) = out.set(error)
        })
    } as VehiclePriceEvaluationCheckAndGetResultResponse

    @Test
    fun theFormOffersAnEvaluationOnlyForAVehicleTheServerValues() {
        // The form's year, gear, fuel and body, in BasicInfoFragment's order of the arguments.
        fun check(year: String) = answer { dataSource.checkVehiclePriceEvaluation("353011", year, "2", "1", "1", "tr", "CLASSIFIED", it) }.hasResult
        // Only the year differs between the two checks: 2024 has an evaluation and 2019 does not.
        assertEquals(listOf(true, false), listOf(check("2024"), check("2019")))
    }

    @Test
    fun theEstimateIsGivenAtTheFormsMileage() {
        val response = answer { dataSource.getVehiclePriceEvaluation(false, false, 30_000L, "353011", "2024", "2", "1", "1", "tr", "CLASSIFIED", it) }

        // 800,000 less 2 years x 5% and 3 x 10,000 km x 1%: 696,000, limits +-10% and +-20%.
        val result = response.result!!
        // Each limit is the median times a factor: 696,000 × 0.8 = 556,800, × 0.9 = 626,400, × 1.1
        // = 765,600 and × 1.2 = 835,200.
        assertEquals(listOf(556_800.0, 626_400.0, 696_000.0, 765_600.0, 835_200.0),
            listOf(result.lowestLimit, result.lowerLimit, result.median, result.upperLimit, result.highestLimit))
        assertEquals("How we calculate", response.content!!.howWeCalculateHeader)
    }
}
