package com.jalvera.arch.domain.user.impl

import com.jalvera.api.UserPreferences
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Whether the signed-in user is corporate, as the vehicle damage inquiry and secure-money seller screens ask it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class IsCorporateUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun anIndividualUserOfARestoredSessionIsNotCorporate() {
        // The stored session the app restores at start, read before the client has announced its state to the model.
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("userPreferences", 0).edit().putString("lastKnownUserInformation",
            UserPreferences(app).gson.toJson(UserInformation(id = "1001", flags = listOf("individual")))).commit()
        val model = legacyModel(server)
        val useCase = IsCorporateUseCaseImpl(model)
        assertEquals(false, useCase.isCorporate())
        model.userInformation!!.flags = listOf("corporate")
        assertEquals(true, useCase.isCorporate())
    }
}
