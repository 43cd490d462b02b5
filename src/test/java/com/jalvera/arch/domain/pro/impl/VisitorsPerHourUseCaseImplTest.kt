/*
 * Checks a store account's visitors-per-hour report. Another account first opens the store's
 * classifieds. The use case then returns today's totals, and after that the list of opened
 * classifieds. The list call is sized from the first call's visitedClassifiedCount, so the two
 * calls must run in that order.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountRemoteDataSource
import com.jalvera.arch.domain.pro.VisitorsPerHourUseCase
import com.jalvera.classifieddetail.data.di.ClassifiedDetailModule
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.widget.visitor.response.ProHourlyVisitedClassifiedsResponse
import com.jalvera.model.widget.visitor.response.ProInstantVisitorResponse
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The visitors-per-hour report (VisitorsPerHourViewModel): today's opens of the seller's classifieds, then their list. */
@RunWith(RobolectricTestRunner::class)
class VisitorsPerHourUseCaseImplTest {

    /**
     * A new server for each test instance, stopped in tearDown.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSellerSeesWhichOfHisClassifiedsWereOpenedToday() {
        // The opens go through the classified detail API signed in as a different account from the
        // store. The visits therefore come from someone other than the store owner.
        val classifieds = ClassifiedDetailModule.provideApiService(StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234")))
        // Three opens of two classifieds, with 900002 opened twice. These are the counts the
        // report must add up.
        runBlocking { listOf("900002", "900001", "900002").forEach { classifieds.getClassifiedDetail(it, null) } }
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        // The use case reads through AccountRemoteDataSource as the store account, the owner of
        // the opened classifieds.
        val useCase = VisitorsPerHourUseCaseImpl(AccountRemoteDataSource(StandInApi.legacyServices(server, token), StandInApi.newService(server, token)))
        val instant = awaitCallback<Any> { done ->
            useCase.loadInstantVisitors("1002", object : VisitorsPerHourUseCase.InstantVisitorCallback {
                override fun onInstantVisitorsLoaded(instantVisitorResponse: ProInstantVisitorResponse?) = done.set(instantVisitorResponse)
                override fun onError(error: Error?) = done.set(error)
            })
        } as ProInstantVisitorResponse
        // Worked through: 3 opens in all, 2 distinct classifieds, and the hourly buckets add back
        // up to the 3 opens. The visits!! expects every bucket to carry a count.
        assertEquals(listOf(3, 2, 3), listOf(instant.visitCount, instant.visitedClassifiedCount, instant.visitsPerHour!!.sumOf { it.visits!! }))
        // VisitorsPerHourFragment asks for the list from 0 with visitedClassifiedCount as its size.
        val list = awaitCallback<Any> { done ->
            useCase.loadStoreHourlyClassifieds("0", "1002", instant.visitedClassifiedCount.toString(), object : VisitorsPerHourUseCase.LoadStoreHourlyClassifiedsCallback {
                override fun onHourlyVisitedClassifiedsLoaded(hourlyVisitedClassifiedsResponse: ProHourlyVisitedClassifiedsResponse?) = done.set(hourlyVisitedClassifiedsResponse)
                override fun onError(error: Error?) = done.set(error)
            })
        } as ProHourlyVisitedClassifiedsResponse
        // The classified opened twice comes first with 2, and the other follows with 1. The size
        // passed is "2", so both fit on the one page.
        assertEquals(listOf("900002 2", "900001 1"), list.classifieds!!.map { "${it.classifiedId} ${it.visitCount}" })
    }
}
