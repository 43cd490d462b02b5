/*
 * Builds the session from SessionFixture over an in-memory Room database and checks it only
 * through its public members. The first test saves a session, renews its token and signs out. The
 * second replaces stored feature flags with a new list. Changes do not appear at once, so each
 * step waits on the main looper until the expected value shows. The flag test creates a second
 * session on the same database, seeded with an earlier flag list, and reads flags through
 * CheckFeatureFlagUseCase.
 */
package com.jalvera.common.session

import androidx.room.Room
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.session.data.local.SessionDatabase
import com.jalvera.common.session.data.local.converter.StringListConverter
import com.jalvera.common.session.domain.model.UserDomainModel
import com.jalvera.common.session.domain.model.UserSessionDomainModel
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.domain.usecase.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The signed-in session the whole app reads: kept when saved, followed on token renewal, gone on sign-out. */
@RunWith(RobolectricTestRunner::class)
class SahiSessionTest {

    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, SessionDatabase::class.java)
        .addTypeConverter(StringListConverter(RemoteModule.provideJson()))
        .build()
    private val session = SessionFixture.session(context, database)

    @After
    fun tearDown() = database.close()

    /**
     * takeIf turns false into null, so the awaited value stays null until the condition holds.
     */
    private fun waitFor(condition: () -> Boolean) = awaitOnMainLooper { condition().takeIf { it } }

    private fun user() = UserDomainModel(
        id = "48213", username = "ayse", firstname = "Ayşe", lastname = "Yılmaz", prettyName = null, name = null,
        homePhone = null, workPhone = null, mobilePhone = "5321234567", mobileOperatorId = null, mobileOperatorName = null,
        registrationDate = null, transactionCount = 3, score = null, validation = null, secureTradeRating = null,
        gsmAuthenticatedMobilePhone = null, gsmAuthenticatedMobilePhoneOperator = null, operator = null, workPhone2 = null,
        lastLoginDate = null, idEncryptedForGA = "ga-48213", idEncryptedForRal = null, ssn = null, userImageUrl = null, profileName = null,
    )

    @Test
    fun aSavedSessionIsKeptFollowsItsNewTokenAndEndsOnSignOut() {
        // A new session over an empty database starts signed out.
        assertFalse(session.isLoggedIn)

        session.saveUserSession(UserSessionDomainModel("token-1", user(), listOf("corporate"), false, true))
        waitFor { session.isLoggedIn }

        // userName is expected to be the user's idEncryptedForGA value, not the username field.
        assertEquals("ga-48213", session.userName)
        // namePrefix is expected to be the first two characters of the id: 48213 gives 48.
        assertEquals("48", session.namePrefix)
        // The saved list holding corporate is expected to set hasCorporateFlag.
        assertTrue(session.sessionFlow.value!!.hasCorporateFlag)

        session.updateAuthToken("token-2")
        waitFor { session.sessionFlow.value?.authToken == "token-2" }
        // The user saved before the token change must still be there afterwards.
        assertEquals("Ayşe", session.sessionFlow.value!!.user!!.firstname)

        session.deleteUserSession()
        waitFor { !session.isLoggedIn }
    }

    @Test
    fun aFeatureIsOnOnlyWhenTheServerListsItsName() {
        // Flags kept from an earlier start, then the server's new list in their place.
        val session = SessionFixture.session(context, database, featureFlags = listOf("QR_MOBILE_UPLOAD"))
        waitFor { session.featureFlags.value != null }
        session.updateFeatureFlags(listOf("QR_LOGIN", "MOBILE_PHOTO_UPLOAD"))
        // Waiting for exactly two entries shows the new list replaced the one earlier flag instead
        // of being added to it, which would give three.
        waitFor { session.featureFlags.value!!.size == 2 }

        // Item 1 of the collected flow is cast to Success, and its data is the flag check's
        // answer.
        fun isOn(flag: FeatureFlags) = runBlocking {
            (CheckFeatureFlagUseCase(session, Dispatchers.IO)(CheckFeatureFlagUseCase.Params(flag)).toList()[1] as ResultWrapper.Success).data
        }

        assertTrue(isOn(FeatureFlags.QR_LOGIN))
        assertFalse(isOn(FeatureFlags.MOBILE_PHOTO_UPLOAD))
    }
}
