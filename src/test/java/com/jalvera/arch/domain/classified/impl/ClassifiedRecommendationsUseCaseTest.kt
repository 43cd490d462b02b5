/*
 * Loads one page of recommended classifieds for a signed-in buyer through
 * ClassifiedRecommendationsUseCaseImpl. Its repository combines a local data source on the
 * Robolectric application with the remote data source. The callback delivers the list and the
 * total count together, and the test keeps them as a Pair.
 */
package com.jalvera.arch.domain.classified.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource
import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource
import com.jalvera.arch.domain.classified.ClassifiedRecommendationsUseCase
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.classifieds.entity.ClassifiedRecommended
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The recommended tab of the featured classifieds (FeaturedCategoryResultViewModel): others' classifieds, newest first. */
@RunWith(RobolectricTestRunner::class)
class ClassifiedRecommendationsUseCaseTest {

    /**
     * JUnit creates a new instance of the class for each test method, so the test gets its own
     * server, stopped by tearDown.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theBuyerIsRecommendedOthersClassifiedsPageByPage() {
        val api = StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        val useCase = ClassifiedRecommendationsUseCaseImpl(
            ClassifiedRepository(ClassifiedLocalDataSource(RuntimeEnvironment.getApplication()), ClassifiedRemoteDataSource(api)))
        // As the view model calls it: page size, then offset.
        val page = awaitCallback<Pair<List<ClassifiedRecommended>?, Int?>> { outcome ->
            useCase.getClassifiedRecommendations(2, 1, "CLASSIFIED_RECOMMENDATION_VIEW_STEP",
                object : ClassifiedRecommendationsUseCase.UseCaseCallback {
                    override fun onRecommendationsLoaded(response: List<ClassifiedRecommended>?, totalCount: Int?) =
                        outcome.set(response to totalCount)
                    // An error is stored in the same outcome the Pair would fill.
                    override fun onError(error: Error?) = outcome.set(error)
                })
        }
        // With page size 2 and offset 1, the page holds 900002 then 900001, ranked 2 and 3, while
        // the total of 6 counts more than the two items on this page.
        assertEquals(listOf(900002L, 900001L), page.first!!.map { it.id })
        assertEquals(listOf(2, 3), page.first!!.map { it.rank })
        assertEquals(6, page.second)
    }
}
