/*
 * Tests the price history view model and its use case against the local server. The first test
 * builds the view model over a repository signed in as the seller, loads classified "900001" and
 * waits for its LiveData to hold the history. The second test wraps the use case's callback-based
 * report call into a returned value, then reports once for a known id and once for an unknown one.
 */
package com.jalvera.arch.ui.priceHistory

import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource
import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.classified.impl.ClassifiedPriceHistoryUseCaseImpl
import com.jalvera.arch.domain.services.bottomsheets.newcar.impl.BrandNewCarEdrUseCaseImpl
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.classified.ClassifiedPriceHistoryUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.classifieds.response.ClassifiedPriceTrend
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The price history screen of a classified whose price was lowered twice, opened by its seller. */
@RunWith(RobolectricTestRunner::class)
class PriceHistoryViewModelTest {

    /**
     * Each test gets a fresh server, which tearDown stops.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun thePriceChangesAreShownNewestFirst() {
        // Signing in as the seller is what makes classifiedOwner come back true below.
        val api = StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234"))
        val repository = ClassifiedRepository(ClassifiedLocalDataSource(RuntimeEnvironment.getApplication()), ClassifiedRemoteDataSource(api))
        val viewModel = PriceHistoryViewModel(ClassifiedPriceHistoryUseCaseImpl(repository), BrandNewCarEdrUseCaseImpl(ServicesRemoteDataSource(api)))
        viewModel.initWithClassifiedId("900001")

        // Waits on the main looper until the LiveData holds a non-null history.
        val history = awaitOnMainLooper { viewModel.priceHistoryLiveData.value }
        // The four values are compared as one list, so a single failure shows all of them. The
        // price fell from 700000.0 to 650000.0, and the trend reads DOWN.
        assertEquals(listOf(700_000.0, 650_000.0, ClassifiedPriceTrend.DOWN, true), listOf(history.initialPrice, history.realPrice, history.trend, history.classifiedOwner))
        // The list runs newest first. The two later changes read DOWN, and the oldest entry reads
        // NONE.
        assertEquals(listOf("10.12.2026" to ClassifiedPriceTrend.DOWN, "06.12.2026" to ClassifiedPriceTrend.DOWN, "01.12.2026" to ClassifiedPriceTrend.NONE),
            history.classifiedPriceHistoryList.map { it.dateText to it.trend })
    }

    @Test
    fun openingThePriceHistoryIsReportedForAKnownClassifiedOnly() {
        // No sign-in is done here, so the report call is made signed out.
        val api = StandInApi.legacyServices(server)
        val useCase = ClassifiedPriceHistoryUseCaseImpl(ClassifiedRepository(ClassifiedLocalDataSource(RuntimeEnvironment.getApplication()), ClassifiedRemoteDataSource(api)))
        // awaitCallback returns whatever out.set receives. That is a Boolean from onEdrResult or
        // an Error from onError, which is why the type is Any.
        fun report(id: String) = awaitCallback<Any> { out ->
            useCase.sendPriceHistoryEDR(id, PriceHistoryConstant.PRICE_HISTORY_ACTION_NAME.value, PriceHistoryConstant.CLASSIFIED_DETAIL.value,
                object : ClassifiedPriceHistoryUseCase.PriceHistoryEDRCallback {
                    override fun onEdrResult(result: Boolean) = out.set(result)
                    override fun onError(error: Error) = out.set(error)
                })
        }
        // For the known classified the report succeeds and the callback gets true.
        assertEquals(true, report("900001"))
        // For the unknown id "1" the call ends in onError, and the cast to Error fails the test if
        // a Boolean came back instead.
        assertEquals("CLASSIFIED_NOT_FOUND", (report("1") as Error).title)
    }
}
