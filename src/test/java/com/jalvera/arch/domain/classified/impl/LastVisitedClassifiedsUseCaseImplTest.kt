/*
 * Checks the last visited list: a signed-in user opens four classified details, then
 * LastVisitedClassifiedsUseCaseImpl reads the list back through a ClassifiedRepository with a null
 * local data source. The detail calls and the list use one token, so the visits and the list
 * belong to the same user.
 */
package com.jalvera.arch.domain.classified.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource
import com.jalvera.arch.domain.classified.LastVisitedClassifiedsUseCase
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.classifieddetail.data.di.ClassifiedDetailModule
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.classifieds.response.ClassifiedObject
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The featured "last visited" category (FeaturedCategoryResultViewModel.loadLastVisitedClassifieds). */
@RunWith(RobolectricTestRunner::class)
class LastVisitedClassifiedsUseCaseImplTest {

    /**
     * JUnit creates a new instance of the class for each test method, so the visits recorded here
     * start from a fresh server.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheClassifiedsTheUserOpenedLastFirst() {
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        val classifieds = ClassifiedDetailModule.provideApiService(StandInApi.retrofit(server, token))
        // 900001 is opened twice, the second time last of all. The list holds it once, first, with
        // viewCount 2, followed by 900003 and 900002, the reverse order of their single visits.
        runBlocking { listOf("900002", "900001", "900003", "900001").forEach { classifieds.getClassifiedDetail(it, null) } }
        val useCase = LastVisitedClassifiedsUseCaseImpl(ClassifiedRepository(null, ClassifiedRemoteDataSource(StandInApi.legacyServices(server, token))))
        val list = awaitCallback<Any> { done ->
            useCase.getLastVisitedClassifieds(false, object : LastVisitedClassifiedsUseCase.UseCaseCallback {
                override fun onLastVisitedLoaded(classifieds: List<*>) = done.set(classifieds)
                override fun onError(error: Error?) = done.set(error)
            })
        } as List<*>
        // Each item is cast to ClassifiedObject, so the list is expected to hold only those.
        assertEquals(listOf("900001 2", "900003 1", "900002 1"), list.map { (it as ClassifiedObject).run { "$id $viewCount" } })
    }
}
