package com.jalvera.arch.ui.classified.report

import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource
import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource
import com.jalvera.arch.domain.classified.classifiedReport.impl.ClassifiedCompliantReasonUseCaseImpl
import com.jalvera.arch.domain.classified.classifiedReport.impl.ClassifiedReportUseCaseImpl
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Reporting a classified: the report screen lists the reasons and sends the chosen one. */
@RunWith(RobolectricTestRunner::class)
class ClassifiedReportViewModelTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Lazy, so the repository and the sign-in are made only once a test first touches the view
     * model; server is set by then because property initializers run in declaration order.
     */
    private val viewModel by lazy {
        val repository = ClassifiedRepository(ClassifiedLocalDataSource(RuntimeEnvironment.getApplication()),
            ClassifiedRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234"))))
        ClassifiedReportViewModel(ClassifiedReportUseCaseImpl(repository), ClassifiedCompliantReasonUseCaseImpl(repository))
    }

    /**
     * The third argument is passed as null; let discards whatever submitComplaint returns and
     * hands back the settled result instead.
     */
    private fun submit(classifiedId: String, reasonId: String) = viewModel.submitComplaint(classifiedId, reasonId, null).let {
        // A FETCHING value counts as not yet arrived, so the wait lasts until a success or error
        // is posted.
        awaitOnMainLooper { viewModel.complaintResult.value?.takeIf { it.state != DataState.FETCHING } }
    }

    @Test
    fun aReasonFromTheListIsSent() {
        viewModel.loadReportReasons()
        // The !! fails the test if the loaded data carries no reason list.
        val reasons = awaitOnMainLooper { viewModel.reportReasons.value?.data }.classifiedReportReason!!
        // The seed lists reasons in a fixed order, and the third one is Already sold.
        assertEquals("Already sold", reasons[2].reportReason)
        // The reason's own id from the list is sent, and the result data is true when the report
        // is accepted.
        assertEquals(true, submit("900003", reasons[2].reportReasonId!!).data)
    }

    @Test
    fun anUnknownClassifiedOrReasonIsRefused() {
        // An unknown classified and an unknown reason id on a known classified are each refused
        // with their own error title.
        assertEquals("CLASSIFIED_NOT_FOUND", submit("999999", "SOLD").error.title)
        assertEquals("REPORT_REASON_NOT_FOUND", submit("900003", "BORED").error.title)
    }
}
