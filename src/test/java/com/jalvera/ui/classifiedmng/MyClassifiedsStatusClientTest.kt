/*
 * Drives the older my-classifieds calls as the seller: status changes, the list tabs they move
 * classifieds between, reject reasons and deletion. It also covers the detail's statistics, a
 * price update and the up-to-date payment. Every request goes through call, which runs on the
 * signed-in model's client and casts to the caller's type. Results are mostly read back through
 * search, so assertions check what the server now lists. State persists on the server within a
 * test, so later searches see what earlier calls left.
 */
package com.jalvera.ui.classifiedmng

import com.jalvera.api.JalveraApiException
import com.jalvera.api.ServiceRequest
import com.jalvera.api.entities.classifiedmng.DenialReasonMainObject
import com.jalvera.model.classifiedmanagement.request.DeleteClassifiedParams
import com.jalvera.model.classifiedmanagement.request.UpdateClassifiedParams
import com.jalvera.model.classifieds.response.DeleteClassifiedReponse
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.store.response.RalStoreUserListRalDto
import com.jalvera.model.payment.request.RalUptodateForm
import com.jalvera.model.payment.response.RalChargeUptodateResponse
import com.jalvera.model.payment.response.RalCheckUptodateResponse
import com.jalvera.model.search.classified.detail.entity.MyClassified
import com.jalvera.model.search.classified.response.MyClassifiedSearchResult
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older my-classifieds screens' calls through Model and Client: status actions, reject reasons, deletion. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class MyClassifiedsStatusClientTest {

    private val server = StandInServer.start(0)
    private val model = legacyModel(server).also { it.signIn("seller@example.com", "Seller1234") }

    @After
    fun tearDown() = server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(request: ServiceRequest<*>): T = model.client.execute(request) as T

    /** The list tab (1 live, 0 passive) or, as AccountMngMyClassifiedsActivity asks, the one classified. */
    private fun search(live: Int, id: String? = null) = call<MyClassifiedSearchResult>(
        model.resources.myResource.searchClassifiedsWithFilters(live, 0, null, null, id, null, false))

    /**
     * Pairs each classified's id with its status name; the cast fails the test for any entity that
     * is not a MyClassified, and a null status yields a null name.
     */
    private fun items(result: MyClassifiedSearchResult) = result.getEntityList()!!.map { (it as MyClassified).let { c -> c.id to c.status?.name } }

    /** A live classified's status: the app's ClassifiedStatus has no other for it. */
    private val live = "LATEST_VERSION_IN_USE"

    /**
     * The status goes as the server's string ("passive", "soldInternally", "active"); the Boolean
     * reply is ignored and the effect is read back through search.
     */
    private fun setStatus(status: String, id: Long) =
        call<Boolean>(model.classifiedMngModel.updateClassified(UpdateClassifiedParams(status), id.toString()))

    @Test
    fun sellerPassivatesRepublishesAndDeletesClassifieds() {
        assertEquals(listOf(900002L to live), items(search(1, "900002")))
        setStatus("passive", 900002)
        setStatus("soldInternally", 900003)
        // Both passivated classifieds land on the passive tab with their own status, and the
        // counts shift to one live and two passive.
        val passive = search(0)
        assertEquals(setOf(900002L to "USER_PASSIVATED", 900003L to "INTERNAL_SALE"), items(passive).toSet())
        assertEquals(1 to 2, passive.activeClassifiedCount to passive.passiveClassifiedCount)

        setStatus("active", 900002)
        setStatus("active", 900003)
        // Activating 900003 does not make it live: it returns on the passive tab as REJECTED,
        // which is why the live list is filtered before comparing and why its denial reason can be
        // read.
        assertEquals(listOf(900002L to live, 900001L to live), items(search(1)).filter { it.first != 900003L })
        assertEquals(listOf(900003L to "REJECTED"), items(search(0)))
        val reason = call<DenialReasonMainObject>(model.classifiedMngModel.getDenialReasonDetail(900003))
        assertEquals("Photos do not match the listing", reason.title)
        assertEquals(listOf(2, 3).map { "${server.url()}/photos/classified/900003/$it.png" }, reason.images!!.map { it.path })

        val report = call<List<DeleteClassifiedReponse>>(
            model.classifiedMngModel.deleteClassified(DeleteClassifiedParams(true, true, "passive"), "900003"))
        // Deletion reports success with reason 0 for the one id, leaving two live and none
        // passive.
        assertEquals(listOf(Triple(900003L, true, 0)), report.map { Triple(it.classifiedId, it.success, it.reason) })
        assertEquals(2 to 0, search(0).let { it.activeClassifiedCount to it.passiveClassifiedCount })
    }

    /** ClassifiedMngMyClassifiedDetailActivity: the statistics, a price update, an up-to-date charge paid on 3-D Secure. */
    @Test
    fun detailShowsStatisticsPriceUpdateAndUnpaidExtend() {
        // Re-reads 900002 on each call, so every assertion sees the server's latest state.
        fun scooter() = search(1, "900002").getEntityList()!!.single() as MyClassified
        // Counts calendar days in UTC from the seeded start day, inclusive; the seed gives 15
        // views a day, so on the start day itself days is 1 and 15 views are expected.
        val days = LocalDate.now(ZoneOffset.UTC).toEpochDay() - LocalDate.of(2026, 12, 3).toEpochDay() + 1
        // The seeded instant plus n periods of 90 days; expires(1) is the listing's first expiry.
        fun expires(periods: Long) = Date.from(Instant.parse("2026-12-03T12:30:00Z").plus(Duration.ofDays(90 * periods)))
        assertEquals(listOf<Any?>(15 * days.toInt(), 0, expires(1)), scooter().let { listOf(it.viewCount, it.messageCount, it.expirationDateTime) })

        call<Boolean>(model.resources.myResource.updateQuantityAndPrice("900002", "TL", "79000", "3"))
        assertEquals(79000.0 to 3, scooter().let { it.price to it.stock })

        val payments = model.resources.paymentResource
        assertEquals(listOf(900002L), call<RalCheckUptodateResponse>(payments.checkUptodate("900002")).eligibleClassifiedIds)
        // The charge is not applied at once: 900002 lands in the not-applied list and its expiry
        // stays at one period.
        val charge = call<RalChargeUptodateResponse>(payments.chargeUptodate(RalUptodateForm(listOf(900002L))))
        assertEquals(listOf(emptyList(), listOf(900002L)), listOf(charge.uptodateAppliedClassifiedIds, charge.uptodateNotAppliedClassifiedIds))
        assertEquals(expires(1), scooter().expirationDateTime)
        // The 3-D Secure approval is sent to the server's endpoint with a plain OkHttpClient,
        // outside Model; only after it does the expiry move to two periods.
        OkHttpClient().newCall(Request.Builder().url(StandInApi.baseUrl(server) +
            "paris-payments/three-d-secure/charge-${charge.paymentDetailIds!!.single()}?approved=true").build()).execute().close()
        assertEquals(expires(2), scooter().expirationDateTime)
        assertEquals(listOf(1002L to "STORE_OWNER", 1102L to "STORE_USER", 1103L to "FIRED"),
            call<List<RalStoreUserListRalDto>>(model.resources.myResource.storeUsers).map { it.userId to it.status?.name })
    }

    @Test
    fun unknownStatusesLiveReasonsAndOthersClassifiedsAreRefused() {
        // Wraps assertThrows so each refused call yields the server's error code for comparison.
        fun errorCode(request: () -> Unit) = assertThrows(JalveraApiException.ServiceRequestFailedException::class.java, request).errorCode
        assertEquals("CLASSIFIED_NOT_REJECTED", errorCode { call<Any>(model.classifiedMngModel.getDenialReasonDetail(900001)) })
        assertEquals("INVALID_STATUS", errorCode { setStatus("archived", 900001) })
        // Signed in as the other user, 900001 is not found for this account, and its live list
        // holds only 900004.
        model.signIn("test@example.com", "Test1234")
        assertEquals("CLASSIFIED_NOT_FOUND", errorCode { setStatus("passive", 900001) })
        assertEquals(listOf(900004L to live), items(search(1)))
    }
}
