/*
 * Signs in as the seller and adds and deletes notes on classified 900002 through client.execute.
 * Notes are read back from the my-classified search that the detail screen reloads. The call
 * helper casts each response to the type the caller names, so a mismatch shows up where the caller
 * uses the result. JUnit builds a new instance for each test, so each test has its own server and
 * signed-in model.
 */
package com.jalvera.ui.classifiedmng

import com.jalvera.api.JalveraApiException
import com.jalvera.api.ServiceRequest
import com.jalvera.model.classifiedmanagement.request.AddNoteParams
import com.jalvera.model.search.classified.detail.entity.MyClassifiedSearch
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ClassifiedMngMyClassifiedDetailActivity's note on the seller's classified, read back from the search it reloads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class MyClassifiedNoteClientTest {

    private val server = StandInServer.start(0)
    private val model = legacyModel(server).also { it.signIn("seller@example.com", "Seller1234") }

    @After
    fun tearDown() = server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(request: ServiceRequest<*>): T = model.client.execute(request) as T

    private fun note(text: String) = call<Long>(model.classifiedMngModel.addNote(AddNoteParams(text), 900002))

    /**
     * When no note remains, the notes come back as null rather than an empty list, and the delete
     * test relies on this.
     */
    private fun notes() = call<MyClassifiedSearch>(model.browsingModel.myClassifiedSearchRequest(900002))
        .paging!!.objects!!.single().getNotes()?.map { it.note }

    @Test
    fun sellerEditsAndDeletesHisNote() {
        note("Call after six")
        // A second note replaces the first, so only the latest text is listed; its returned id is
        // the one deletion needs.
        val id = note("Call after seven")
        assertEquals(listOf("Call after seven"), notes())

        // id + 1 belongs to no note, so the server answers false instead of failing.
        assertEquals(false, call<Boolean>(model.classifiedMngModel.deleteNote(900002, id + 1)))
        assertEquals(true, call<Boolean>(model.classifiedMngModel.deleteNote(900002, id)))
        assertEquals(null, notes())
    }

    @Test
    fun noteOnAnotherSellersClassifiedIsRefused() {
        // Signing in again on the same model replaces the header's session manager, so the note
        // goes out as the other user and is refused.
        model.signIn("test@example.com", "Test1234")
        assertThrows(JalveraApiException.ServiceRequestFailedException::class.java) { note("Mine now") }
    }
}
