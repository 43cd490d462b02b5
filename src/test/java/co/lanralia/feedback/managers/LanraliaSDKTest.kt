/*
 * Robolectric tests of the feedback SDK's two steps against one MockWebServer. setup fetches the
 * configuration from the detail endpoint. show then posts a trigger and either starts the survey
 * activity with the trigger's data or reports an action to the listener. The server's answers come
 * from the fields detail, detailCode and trigger, which tests change before the call that should
 * see them. setUp clears the SDK's static state and the server's request queue, so each test sees
 * only its own configuration and requests.
 */
package co.lanralia.feedback.managers

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import co.lanralia.feedback.data.helper.ActionListener
import co.lanralia.feedback.data.helper.LanraliaActions
import co.lanralia.feedback.data.helper.LanraliaSharedPrefHelper
import co.lanralia.feedback.data.helper.ViewMode
import co.lanralia.feedback.data.manager.LanraliaSharedPrefManager
import co.lanralia.feedback.data.model.LanraliaCustomer
import co.lanralia.feedback.data.model.MobileSdk
import co.lanralia.feedback.data.model.Title
import co.lanralia.feedback.data.model.Trigger
import co.lanralia.feedback.presentation.activities.LanraliaActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

// The SDK needs only a Context, not the host app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanraliaSDKTest {

    companion object {
        // The Retrofit client keeps the address it was first built with, so every test talks to this one server.
        private val server = MockWebServer().apply { start() }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The listener fills this list, and JUnit builds a new test instance per test, so every test
     * starts with it empty.
     */
    private val actions = mutableListOf<LanraliaActions>()
    /**
     * With display_once false, the default configuration never blocks a survey.
     */
    private var detail = """{"id":"sdk","access_key":"key-1","app_id":"app-1","display_once":false}"""
    /**
     * Tests set this to 500 so that the configuration fetch fails and INIT_FAILED is reported.
     */
    private var detailCode = 200
    /**
     * With hide_widget false the trigger lets show open the survey, and the payload must come back
     * unchanged as the base64String extra.
     */
    private var trigger = """{"flow_id":"flow-1","payload":"eyJzdXJ2ZXkiOjF9","hide_widget":false}"""

    @Before
    fun setUp() {
        // Cleared so that no configuration or trigger stored by an earlier test lets setup or show
        // skip a fetch.
        LanraliaSharedPrefManager.setSharedInstance(null)
        MobileSdk.setCurrent(null)
        Trigger.setCurrent(null)
        // The dispatcher reads the fields at request time, so a test can change trigger between
        // two show calls.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/public/v1/mobile_sdks/code/detail"))
                    MockResponse().setResponseCode(detailCode).setBody(detail)
                else MockResponse().setBody(trigger)
        }
        // Drains requests left on the shared server by earlier tests, so takeRequest and
        // countDetailRequests see only this test's traffic.
        while (server.takeRequest(1, java.util.concurrent.TimeUnit.MILLISECONDS) != null) Unit
    }

    private fun network(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (on) {
            // An active network that has the INTERNET capability is what lets the SDK send
            // requests.
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        } else {
            // With no active network, show must neither send a request nor start an activity.
            shadowOf(cm).setActiveNetworkInfo(null)
        }
    }

    /**
     * The API address points at the mock server, and every action the SDK reports is added to
     * actions.
     */
    private fun setup() = LanraliaSDK.setup(
        LanraliaSDKManager.Builder(app)
            .withApplicationId("app-1")
            .withAccessKey("key-1")
            .withApiUrl(server.url("/").toString())
            .withFeedbackUrl("http://localhost/feedback")
            .withActionListener(object : ActionListener {
                override fun onAction(action: LanraliaActions) {
                    actions += action
                }
            })
            .build()
    )

    /**
     * "checkout" goes out as the flow_id query parameter, while "tr" and the title text come back
     * as the lang and titleText extras.
     */
    private fun show() = LanraliaSDK.show(
        ViewMode.BOTTOM_SHEET, Title(text = "Survey"), "checkout", "tr", hashMapOf("step" to 2),
        LanraliaCustomer("Ada", "c-7", "ada@example.com", null, null)
    )

    /**
     * Polls for up to ten seconds, running the main looper's queued work every 20 ms. Nothing
     * fails on timeout; the assertions that follow do. The last idle runs anything posted just as
     * the condition came true.
     */
    private fun await(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showDoesNothingWithoutANetwork() {
        network(false)
        setup()
        show()
        // There is nothing to wait for, so a fixed pause gives any stray work time to run before
        // the absence checks.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, server.requestCount)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(actions.isEmpty())
    }

    @Test
    fun setupFetchesTheConfigurationAndShowOpensTheSurvey() {
        network(true)
        setup()
        // Blocks for up to ten seconds; the !! fails the test if setup sent no request.
        val detailRequest = server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("app-1", detailRequest.requestUrl!!.queryParameter("app_id"))
        // show is called only once the configuration is stored; without one, show fetches it
        // itself, as the failed-fetch test shows.
        await { MobileSdk.getCurrent() != null }

        show()
        val triggerRequest = server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("POST", triggerRequest.method)
        assertEquals("checkout", triggerRequest.requestUrl!!.queryParameter("flow_id"))
        assertEquals("key-1", triggerRequest.requestUrl!!.queryParameter("access_key"))
        // The body must carry the customer's e-mail and the custom attribute key "step".
        val body = triggerRequest.body.readUtf8()
        assertTrue(body, body.contains("ada@example.com") && body.contains("\"step\""))

        var started: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in started for the
        // checks below.
        await { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(LanraliaActivity::class.java.name, started!!.component!!.className)
        assertEquals("eyJzdXJ2ZXkiOjF9", started!!.getStringExtra("base64String"))
        assertEquals("tr", started!!.getStringExtra("lang"))
        // The -1 default makes a missing extra fail against the view mode id.
        assertEquals(ViewMode.BOTTOM_SHEET.id, started!!.getIntExtra("defaultViewMode", -1))
        assertEquals("Survey", started!!.getStringExtra("titleText"))
        assertTrue(actions.isEmpty())
    }

    @Test
    fun triggersThatMustNotOpenTheSurveyAreReportedToTheListener() {
        network(true)
        // display_once is true here, so a survey already marked as shown is held back.
        detail = """{"access_key":"key-1","app_id":"app-1","display_once":true,"display_once_delay_period":30}"""
        setup()
        await { MobileSdk.getCurrent() != null }
        // The survey screen records that it was shown; within the delay period it is not shown again.
        LanraliaSharedPrefHelper.setDisplayOnce(true)
        show()
        await { actions.isNotEmpty() }
        // The block is reported as DISPLAY_ONCE, and no activity starts.
        assertEquals(listOf(LanraliaActions.DISPLAY_ONCE), actions)

        trigger = """{"flow_id":"flow-1","hide_widget":true,"hide_widget_type":["channel_quota_exceeded"]}"""
        show()
        // Each hide_widget_type maps to its own action: channel_quota_exceeded gives
        // CHANNEL_QUOTA_EXCEEDED, and customer_already_answered gives PREVENT_MULTIPLE_FEEDBACK.
        await { actions.size == 2 }
        trigger = """{"flow_id":"flow-1","hide_widget":true,"hide_widget_type":["customer_already_answered"]}"""
        show()
        await { actions.size == 3 }
        assertEquals(
            listOf(LanraliaActions.DISPLAY_ONCE, LanraliaActions.CHANNEL_QUOTA_EXCEEDED, LanraliaActions.PREVENT_MULTIPLE_FEEDBACK),
            actions
        )
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun showWithoutAConfigurationFetchesItAndReportsAFailedFetch() {
        network(true)
        detailCode = 500
        setup()
        await { actions.isNotEmpty() }
        assertEquals(listOf(LanraliaActions.INIT_FAILED), actions)

        show()
        await { actions.size == 2 }
        assertEquals(listOf(LanraliaActions.INIT_FAILED, LanraliaActions.INIT_FAILED), actions)
        // Both setup and show fetch the configuration, which gives two detail requests.
        assertEquals(2, countDetailRequests())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aTriggerToHideAfterTheConfigurationIsFetchedOnShowIsReportedAndOpensNoSurvey() {
        network(true)
        detailCode = 500
        setup()
        await { actions.isNotEmpty() }

        // show fetches the configuration first; the customer's quota is used up.
        detailCode = 200
        // The fetch in show now succeeds, so the hiding trigger decides the outcome.
        trigger = """{"flow_id":"flow-1","hide_widget":true,"hide_widget_type":["channel_quota_exceeded"]}"""
        show()
        await { actions.size == 2 }
        assertEquals(listOf(LanraliaActions.INIT_FAILED, LanraliaActions.CHANNEL_QUOTA_EXCEEDED), actions)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Takes every queued request and counts those to the detail path; this empties the queue as it
     * goes.
     */
    private fun countDetailRequests(): Int {
        var n = 0
        while (true) {
            val r = server.takeRequest(1, java.util.concurrent.TimeUnit.MILLISECONDS) ?: return n
            if (r.path!!.contains("/detail")) n++
        }
    }
}
