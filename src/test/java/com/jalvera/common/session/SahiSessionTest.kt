package com.jalvera.common.session

import android.os.Looper
import androidx.room.Room
import com.jalvera.common.session.data.local.SessionDatabase
import com.jalvera.common.session.data.local.converter.StringListConverter
import com.jalvera.common.session.data.repo.SessionRepositoryImpl
import com.jalvera.common.session.data.repo.datasource.SessionLocalDataSourceImpl
import com.jalvera.common.session.di.SessionModule
import com.jalvera.common.session.domain.model.UserDomainModel
import com.jalvera.common.session.domain.model.UserSessionDomainModel
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.common.session.domain.usecase.DeleteUserSessionUseCase
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.common.session.domain.usecase.GetFeatureFlagsUseCase
import com.jalvera.common.session.domain.usecase.GetUserSessionUseCase
import com.jalvera.common.session.domain.usecase.SaveUserSessionUseCase
import com.jalvera.common.session.domain.usecase.UpdateAuthTokenUseCase
import com.jalvera.common.session.domain.usecase.UpdateFeatureFlagsUseCase
import com.jalvera.common.session.domain.usecase.UpdateFullNameUseCase
import com.jalvera.common.session.domain.usecase.UpdateIdEncryptedForGAUseCase
import com.jalvera.common.session.domain.usecase.UpdateMobileApproveUseCase
import com.jalvera.common.session.domain.usecase.UpdatePrettyNameUseCase
import com.jalvera.common.session.domain.usecase.UpdateProfileNameUseCase
import com.jalvera.common.session.domain.usecase.UpdateShowMessageTemplatesUseCase
import com.jalvera.common.session.domain.usecase.UpdateUserImageUrlUseCase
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
import org.robolectric.Shadows.shadowOf

/** The signed-in session the whole app reads: kept when saved, followed on token renewal, gone on sign-out. */
@RunWith(RobolectricTestRunner::class)
class SahiSessionTest {

    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, SessionDatabase::class.java)
        .addTypeConverter(StringListConverter(RemoteModule.provideJson()))
        .build()
    private val repository = SessionRepositoryImpl(
        SessionLocalDataSourceImpl(database.userSessionDao(), SessionModule.provideSessionDataStore(context))
    )
    private val io = Dispatchers.IO
    private val session = SahiSession(
        GetUserSessionUseCase(repository, io), GetFeatureFlagsUseCase(repository, io), SaveUserSessionUseCase(repository, io),
        DeleteUserSessionUseCase(repository, io), UpdateAuthTokenUseCase(repository, io), UpdateIdEncryptedForGAUseCase(repository, io),
        UpdateMobileApproveUseCase(repository, io), UpdateFullNameUseCase(repository, io), UpdateShowMessageTemplatesUseCase(repository, io),
        UpdateFeatureFlagsUseCase(repository, io), UpdatePrettyNameUseCase(repository, io), UpdateProfileNameUseCase(repository, io),
        UpdateUserImageUrlUseCase(repository, io),
    )

    @After
    fun tearDown() = database.close()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun user() = UserDomainModel(
        id = "48213", username = "ayse", firstname = "Ayşe", lastname = "Yılmaz", prettyName = null, name = null,
        homePhone = null, workPhone = null, mobilePhone = "5321234567", mobileOperatorId = null, mobileOperatorName = null,
        registrationDate = null, transactionCount = 3, score = null, validation = null, secureTradeRating = null,
        gsmAuthenticatedMobilePhone = null, gsmAuthenticatedMobilePhoneOperator = null, operator = null, workPhone2 = null,
        lastLoginDate = null, idEncryptedForGA = "ga-48213", idEncryptedForRal = null, ssn = null, userImageUrl = null, profileName = null,
    )

    @Test
    fun aSavedSessionIsKeptFollowsItsNewTokenAndEndsOnSignOut() {
        assertFalse(session.isLoggedIn)

        session.saveUserSession(UserSessionDomainModel("token-1", user(), listOf("corporate"), false, true))
        waitFor { session.isLoggedIn }

        assertEquals("ga-48213", session.userName)
        assertEquals("48", session.namePrefix)
        assertTrue(session.sessionFlow.value!!.hasCorporateFlag)

        session.updateAuthToken("token-2")
        waitFor { session.sessionFlow.value?.authToken == "token-2" }
        assertEquals("Ayşe", session.sessionFlow.value!!.user!!.firstname)

        session.deleteUserSession()
        waitFor { !session.isLoggedIn }
    }

    @Test
    fun aFeatureIsOnOnlyWhenTheServerListsItsName() {
        session.updateFeatureFlags(listOf("QR_LOGIN", "MOBILE_PHOTO_UPLOAD"))
        waitFor { session.featureFlags.value != null }

        fun isOn(flag: FeatureFlags) = runBlocking {
            (CheckFeatureFlagUseCase(session, io)(CheckFeatureFlagUseCase.Params(flag)).toList()[1] as ResultWrapper.Success).data
        }

        assertTrue(isOn(FeatureFlags.QR_LOGIN))
        assertFalse(isOn(FeatureFlags.MOBILE_PHOTO_UPLOAD))
    }
}
