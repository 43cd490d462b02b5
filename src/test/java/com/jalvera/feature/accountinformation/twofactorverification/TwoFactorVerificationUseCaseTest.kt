/*
 * Drives CheckTwoFactorUseCase and UpdateTwoFactorUseCase against a repository signed in to a
 * StandInServer as one of two users. Each change is checked by reading the setting back. isActive
 * wraps the check so a test can compare the state before and after an update. Each test instance
 * starts its own server, which tearDown stops, so a change made in one test does not carry over to
 * another.
 */
package com.jalvera.feature.accountinformation.twofactorverification

import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.accountinformation.AccountInformationRemoteDataSourceImpl
import com.jalvera.data.accountinformation.AccountInformationRepositoryImpl
import com.jalvera.data.accountinformation.di.AccountInformationDataModule
import com.jalvera.domain.accountinformation.usecase.twofactorverification.CheckTwoFactorUseCase
import com.jalvera.domain.accountinformation.usecase.twofactorverification.UpdateTwoFactorUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Two-step sign-in: the use cases TwoFactorVerificationViewModel runs (checkTwoFactor on start, then
 * updateTwoFactorVerification with "ACTIVE"/"PASSIVE" from the switch), over one repository as its ViewModelComponent joins them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TwoFactorVerificationUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private fun repository(username: String, password: String) = AccountInformationRepositoryImpl(
        AccountInformationRemoteDataSourceImpl(
            AccountInformationDataModule.provideAccountInformationApiService(
                StandInApi.retrofit(server, StandInApi.signIn(server, username, password))
            )
        )
    )

    /**
     * Returns the one value the check gives; single() fails the test if the use case gives none or
     * several.
     */
    private suspend fun isActive(repository: AccountInformationRepositoryImpl) =
        CheckTwoFactorUseCase(repository, Dispatchers.IO)(BaseUseCase.Params()).values().single()

    @Test
    fun theSwitchedOnChoiceIsReadBack() = runBlocking {
        val repository = repository("test@example.com", "Test1234")
        // This user starts with the setting off, so the true read after the update shows the
        // change took effect.
        assertEquals(false, isActive(repository))
        assertEquals(true, UpdateTwoFactorUseCase(repository, Dispatchers.IO)(UpdateTwoFactorUseCase.Params("ACTIVE")).values().single())
        assertEquals(true, isActive(repository))
    }

    @Test
    fun aUserWithoutThePermissionCannotSwitchItOff() = runBlocking {
        // The screen greys the switch out without PERMISSION_USER_CAN_CHANGE_2FA; the server refuses the change too.
        val repository = repository("seller@example.com", "Seller1234")
        // This user starts with the setting already on.
        assertEquals(true, isActive(repository))
        val refused = assertThrows(SahiException.ApiException::class.java) {
            // assertThrows cannot take a suspending block, so the call runs in its own runBlocking
            // and the exception passes out of it.
            runBlocking { UpdateTwoFactorUseCase(repository, Dispatchers.IO)(UpdateTwoFactorUseCase.Params("PASSIVE")).values() }
        }
        assertEquals("TWO_FACTOR_CHANGE_NOT_ALLOWED", refused.errorCode)
        // Read after the refusal: the setting is still on, so the refused PASSIVE was not stored.
        assertEquals(true, isActive(repository))
    }
}
