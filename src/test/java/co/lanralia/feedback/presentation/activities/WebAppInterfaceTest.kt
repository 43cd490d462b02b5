/*
 * Checks how WebAppInterface reacts to the messages a survey page forwards. A widget-closed
 * message finishes the hosting activity at once and records CLOSED. A submitted-feedback message
 * finishes it after a delay, unless the message says a chat follows. Time is moved forward by
 * idling Robolectric's main looper, and ActivityName.currentAction is a static value that setUp
 * clears before each test.
 */
package co.lanralia.feedback.presentation.activities

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import co.lanralia.feedback.data.helper.ActivityName
import co.lanralia.feedback.data.helper.LanraliaActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

// The survey page's messages need only the screen that hosts the web view, not the host app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebAppInterfaceTest {

    /**
     * Each test instance builds a fresh activity, taken through its start-up by setup(), so
     * isFinishing starts out false.
     */
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val page = WebAppInterface(screen, WebView(screen))

    @Before
    fun setUp() {
        ActivityName.currentAction = null
    }

    /** What the page forwards: JSON.stringify of the widget's JSON string, so quoted and escaped. */
    private fun widget(type: String, extra: String = "") = "\"{\\\"type\\\":\\\"$type\\\"$extra}\""

    @Test
    fun closingTheWidgetFinishesTheSurveyAsClosed() {
        // receiveMessage must return true for a message it handles; the widget helper wraps the
        // JSON once more, as the page would.
        assertTrue(page.receiveMessage(widget("PSN_WEB_WIDGET_CLOSED")))

        assertTrue(screen.isFinishing)
        assertEquals(LanraliaActions.CLOSED, ActivityName.currentAction)
    }

    @Test
    fun aSubmittedFeedbackClosesTheSurveyAfterAPauseUnlessAChatFollows() {
        // With has_chat true nothing is scheduled. Five seconds later, well past the three-second
        // close checked below, the screen is still open and no action has been recorded.
        page.receiveMessage(widget("PSN_FEEDBACK_SUBMITTED", ",\\\"has_chat\\\":true"))
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertFalse(screen.isFinishing)
        assertNull(ActivityName.currentAction)

        page.receiveMessage(widget("PSN_FEEDBACK_SUBMITTED"))
        // Two seconds in the screen is still open, and one more second (three in total) runs the
        // delayed finish. So the delay is over two seconds and at most three.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertFalse(screen.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(screen.isFinishing)
        assertEquals(LanraliaActions.SEND_FEEDBACK, ActivityName.currentAction)
    }
}
