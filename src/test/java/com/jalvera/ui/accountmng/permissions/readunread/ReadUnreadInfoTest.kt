package com.jalvera.ui.accountmng.permissions.readunread

import com.jalvera.model.account.users.response.RalUserPreferencesRalDto
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A single test covers the read, the write and the read-back, in that order, on one signed-in
 * model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class ReadUnreadInfoTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun readReceiptIsTurnedOffAndReadBack() {
        // ReadUnreadInfoFragment's requests: the preferences when it opens, then the switch's new value.
        val model = legacyModel(server).also { it.signIn("seller@example.com", "Seller1234") }
        val resource = model.permissionsService.resource
        fun receipt() = (model.client.execute(resource.preferences) as RalUserPreferencesRalDto).messageReadReceipt
        // The preference comes back as a string, "1" before the change.
        assertEquals("1", receipt())
        // Setting false returns true, and the preference then reads back as "0".
        assertEquals(true, model.client.execute(resource.setMessageReadReceipt(false)))
        assertEquals("0", receipt())
    }
}
