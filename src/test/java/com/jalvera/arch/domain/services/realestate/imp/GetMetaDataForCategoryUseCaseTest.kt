/*
 * Loads the attribute fields of category "3540" through the metadata use case, signed in as the
 * seller, then checks one field and the total field count. The callback delivers an untyped list,
 * so only its MetaItem entries are kept before the checks.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.domain.services.realestate.GetMetaDataForCategoryUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.base.response.MetaItem
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer request form (CustomerRequestViewModel.loadMetaData): the picked category's attribute fields. */
@RunWith(RobolectricTestRunner::class)
class GetMetaDataForCategoryUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aSubCategoryGetsItsFieldsWithTheRoomCount() {
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val meta = awaitCallback<List<*>> { outcome ->
            GetMetaDataForCategoryUseCaseImpl(ApplicationRemoteDataSource(StandInApi.legacyServices(server, token), null))
                .getMetaDataForCategory("3540", object : GetMetaDataForCategoryUseCase.UseCaseCallback {
                    override fun onMetaDataLoaded(metaData: List<Any?>?) = outcome.set(metaData)
                    override fun onError(error: Error?) = outcome.set(error)
                })
        }.filterIsInstance<MetaItem>()
        // first() fails unless some field carries exactly this label.
        val rooms = meta.first { it.label == "Oda Sayısı" }
        assertEquals("a20", rooms.name)
        // The enum values keep the server's order: 1+1, 2+1, 3+1.
        assertEquals(listOf("1+1", "2+1", "3+1"), rooms.enumValues!!.map { it!!.label })
        assertEquals(3, meta.size)
    }
}
