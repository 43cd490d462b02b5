/*
 * Asks NearestCouriersUseCaseImpl for one company's courier branches near a town and checks their
 * order by id. Unlike the callback helpers elsewhere, the callback parks its result in an
 * AtomicReference. The test then waits on the main looper until that reference holds a list,
 * rather than reading it right after the call.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.NearestCouriersUseCase
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.poibrowsing.response.PoiObject
import com.jalvera.stubserver.StandInServer
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Nearest couriers: the seller picks Kadıköy and gets the YURTICI branches, nearest first. */
@RunWith(RobolectricTestRunner::class)
class NearestCouriersUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun branchesOfTheCompanyNearestFirst() {
        val source = ServicesRemoteDataSource(StandInApi.legacyServices(server))
        val couriers = AtomicReference<List<Any>>()
        // 440 is passed as the location and "YURTICI" as the company; the list arrives as
        // List<Any>, so each element is cast to PoiObject before its id is read.
        NearestCouriersUseCaseImpl(source).getNearestCouriers(440, "YURTICI", object : NearestCouriersUseCase.CallBack {
            override fun onCouriersLoaded(result: List<Any>) = couriers.set(result)
            // An error throws at once, so a refusal fails the test instead of leaving couriers
            // unset.
            override fun onError(error: Error) = throw AssertionError(error.toString())
        })
        assertEquals(listOf(801, 802, 803), awaitOnMainLooper { couriers.get() }.map { (it as PoiObject).id })
    }
}
