/*
 * Drives the notification requests through legacyModel's client against StandInServer, signed in
 * as the buyer, and checks one sequence of state: listing, paging, a first and second open of one
 * notice, then deleting two notices. Results are reduced to id and status pairs, so each step's
 * whole list compares in one assertion.
 */
package com.jalvera.ui.accountmng

import com.jalvera.api.JalveraApiException
import com.jalvera.model.notification.entity.NotificationStatus.READ
import com.jalvera.model.notification.entity.NotificationStatus.WAITING
import com.jalvera.model.notification.reponse.Notification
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

/** AccountMngInformationFragment's requests (list pages, a notice's detail, delete), signed in as the buyer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class InformationMessagesTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun buyerPagesOpensAndDeletesNotices() {
        val model = legacyModel(server).also { it.signIn("test@example.com", "Test1234") }
        val notifications = model.services.notifications
        // fetchNotifications: page 0, then the page after the last shown notice.
        @Suppress("UNCHECKED_CAST")
        fun page(before: Long) = (model.client.execute(notifications.getGroupNotifications(0L, "informational", null, 10, if (before == 0L) 0 else 1, before))
            as List<Notification>).map { it.id to it.status }
        fun open(id: Long) = model.client.execute(notifications.getNotification(id)) as Notification

        // Page 0 lists the three notices with the highest id first. page(81002) asks for the page
        // after notice 81002 and gets only 81001.
        assertEquals(listOf(81003L to WAITING, 81002L to WAITING, 81001L to WAITING), page(0))
        assertEquals(listOf(81001L to WAITING), page(81002))
        // The detail answered on the first open still shows WAITING, while the second open and the
        // list then show READ. Opening marks a notice read only for later requests.
        val opened = open(81002)
        assertEquals(listOf("Your classified was taken down", "<p>Its photos broke the rules.</p>", WAITING),
            listOf(opened.notificationDetail!!.title, opened.notificationDetail!!.content, opened.status))
        assertEquals(READ, open(81002).status)
        assertEquals(listOf(81003L to WAITING, 81002L to READ, 81001L to WAITING), page(0))

        assertEquals(true, model.client.execute(notifications.deleteNotifications(listOf(81003L, 81001L))))
        assertEquals(listOf(81002L to READ), page(0))
        // A deleted notice can no longer be opened: the client throws
        // ServiceRequestFailedException carrying the server's NOTIFICATION_NOT_FOUND code.
        assertEquals("NOTIFICATION_NOT_FOUND", assertThrows(JalveraApiException.ServiceRequestFailedException::class.java) { open(81003) }.errorCode)
    }
}
