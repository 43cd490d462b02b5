/*
 * Exercises the estate-project use cases through their callback interfaces. Each call is wrapped
 * in awaitCallback, and both the success and the onError callback store their value in the same
 * reference, which the test then reads. Browsing uses a data source signed in as the developer
 * account, while the call-back request uses an unsigned one. The second test reads the SMS code
 * that the server recorded for the phone number through EstateProjectRoutes. It tries a code that
 * is off by one, asks for a new code, and checks that only the latest code is approved.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.EstateProjectRemoteDataSource
import com.jalvera.arch.domain.estateproject.ApproveSmsKeyUseCase
import com.jalvera.arch.domain.estateproject.CreatePhoneCallUseCase
import com.jalvera.arch.domain.estateproject.EstateProjectCountUseCase
import com.jalvera.arch.domain.estateproject.EstateProjectListUseCase
import com.jalvera.arch.domain.estateproject.GetEstateProjectDetailsUseCase
import com.jalvera.arch.domain.estateproject.SendCodeAgainUseCase
import com.jalvera.arch.model.estateproject.request.ApproveSmsKeyRequest
import com.jalvera.arch.model.estateproject.request.EstateProjectListRequest
import com.jalvera.arch.model.estateproject.request.EstateProjectListRequest.EstateProjectListProjectState
import com.jalvera.arch.model.estateproject.request.PhoneCallRequest
import com.jalvera.arch.model.estateproject.response.ApproveSmsKeyResponse
import com.jalvera.arch.model.estateproject.response.EstateProjectCountResponse
import com.jalvera.arch.model.estateproject.response.EstateProjectListResponse
import com.jalvera.arch.model.estateproject.response.PhoneCallResponse
import com.jalvera.arch.ui.projects.detail.data.EstateProjectsResponse
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.EstateProjectRoutes
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Real-estate projects: the developer's projects (count, list, detail) and a call-back request confirmed by SMS code. */
@RunWith(RobolectricTestRunner::class)
class EstateProjectUseCasesTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * A null token gives an unsigned data source, which is what the call-back request test uses.
     */
    private fun dataSource(token: String? = null) = EstateProjectRemoteDataSource(StandInApi.legacyServices(server, token))

    @Test
    fun theDeveloperBrowsesHisProjects() {
        val source = dataSource(StandInApi.signIn(server, "seller@example.com", "Seller1234"))
        // Only the success type is named in awaitCallback's type argument; the error branch writes
        // an Error into the same out reference.
        val count = awaitCallback<EstateProjectCountResponse> { out ->
            EstateProjectCountUseCaseImpl(source).getProjectCount(object : EstateProjectCountUseCase.EstateProjectCountCallback {
                override fun onProjectCountLoaded(response: EstateProjectCountResponse) = out.set(response)
                override fun onError(error: Error?) = out.set(error)
            })
        }
        // Pairing the live and passive counts puts both into one assertion, so a failure shows
        // both values.
        assertEquals(2L to 1L, count.liveCount to count.passiveCount)

        // This requests page 1 with page size 10, restricted to ACTIVE projects.
        val list = awaitCallback<EstateProjectListResponse> { out ->
            EstateProjectListUseCaseImpl(source).getProjectList(EstateProjectListRequest(1, 10, EstateProjectListProjectState.ACTIVE),
                object : EstateProjectListUseCase.EstateProjectListCallback {
                    override fun onProjectListLoaded(response: EstateProjectListResponse?) = out.set(response)
                    override fun onError(error: Error?) = out.set(error)
                })
        }
        assertEquals(2L, list.totalCount)
        // single() fails unless the page holds exactly one project; totalCount is asserted
        // separately above.
        val project = list.objects!!.single()
        assertEquals("Olive Park Homes" to "Antalya / Konyaalti", project.name to project.locationBreadcrumb)

        val detail = awaitCallback<EstateProjectsResponse> { out ->
            GetEstateProjectDetailsImpl(source).getEstateProjectDetails(7001, "en", object : GetEstateProjectDetailsUseCase.GetEstateProjectDetailsCallback {
                override fun onEstateProjectDetailsLoaded(response: EstateProjectsResponse) = out.set(response)
                override fun onError(error: Error?) = out.set(error)
            })
        }
        assertEquals("Sea Breeze Residences" to "Sam Seller", detail.projectName to detail.storeName)
        // The seed classified's own title, and the live classifieds only (the 1+1 is passive).
        val plans = detail.sections!!.mapNotNull { it.floorPlans }.single()
        // Each plan's detail must hold exactly one entry, and its title is compared together with
        // the plan's own title.
        assertEquals(listOf("2+1" to "2+1 garden flat, block B", "3+1" to "3+1 flat with sea view"),
            plans.map { it.title to it.detail!!.single().title })
    }

    @Test
    fun aCallBackRequestIsConfirmedByTheLastSmsCodeOnly() {
        val source = dataSource()
        // The phone call id returned here links the later SMS approval and resend calls to this
        // request; !! fails the test if the id is missing.
        val phoneCallId = awaitCallback<PhoneCallResponse> { out ->
            CreatePhoneCallUseCaseImpl(source).createPhoneCall(
                PhoneCallRequest(1001, "Test User", "test@example.com", "5551234567", 7001, "Call me"),
                object : CreatePhoneCallUseCase.CreatePhoneCallCallback {
                    override fun onPhoneCallCreated(response: PhoneCallResponse) = out.set(response)
                    override fun onError(error: Error?) = out.set(error)
                })
        }.phoneCallId!!
        // This local function builds a fresh use case for each attempt with the same phoneCallId
        // and returns only isApproved.
        fun approve(code: String) = awaitCallback<ApproveSmsKeyResponse> { out ->
            ApproveSmsKeyUseCaseImpl(source).approveSmsKey(ApproveSmsKeyRequest(phoneCallId, code), object : ApproveSmsKeyUseCase.ApproveSmsKeyCallback {
                override fun onApproveSmsKeyResponse(response: ApproveSmsKeyResponse) = out.set(response)
                override fun onError(error: Error?) = out.set(error)
            })
        }.isApproved
        val first = EstateProjectRoutes.smsCodeSentTo("5551234567")
        // The wrong code is the recorded one plus one, wrapped to six digits. For example,
        // "123456" becomes "123457" and "999999" becomes "000000", so it always differs from the
        // real code.
        assertEquals(false, approve("%06d".format((first.toInt() + 1) % 1_000_000)))

        // The success callback carries no value, so true is stored just to mark that the resend
        // finished.
        awaitCallback<Any> { out ->
            SendCodeAgainUseCaseImpl(source).sendCodeAgain(phoneCallId, object : SendCodeAgainUseCase.SendCodeAgainCallback {
                override fun onCodeSentAgain() = out.set(true)
                override fun onError(error: Error?) = out.set(error)
            })
        }
        // The recorded code is read again after the resend, because the server may have issued a
        // new one.
        val second = EstateProjectRoutes.smsCodeSentTo("5551234567")
        // If the resend produced the same code, the check that the old code is refused is skipped,
        // since it would be the valid code.
        if (second != first) assertEquals(false, approve(first))
        // The latest code must still be approved after the wrong attempt and the refused old code.
        assertEquals(true, approve(second))
    }
}
