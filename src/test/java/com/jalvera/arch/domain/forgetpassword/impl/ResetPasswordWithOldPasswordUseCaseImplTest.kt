/*
 * Changes the signed-in test user's password, using the current password as proof. It first tries
 * a wrong current password, which must come back as an Error with its message, and then uses the
 * right one. A final sign-in with the new password checks that the server applied the change.
 */
package com.jalvera.arch.domain.forgetpassword.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ForgetPasswordRemoteDataSource
import com.jalvera.arch.domain.forgetpassword.ResetPasswordWithOldPasswordUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.forgetpassword.request.ResetPasswordWithOldPasswordBody
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The password change of ResetPasswordViewModel.resetPasswordWithOldPassword: a wrong current password is refused; then the new one signs in. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordWithOldPasswordUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theNewPasswordSignsInOnceTheCurrentOneMatches() {
        val source = ForgetPasswordRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234")))
        // Returns the Boolean from the success callback, or the Error from onError.
        fun change(old: String) = awaitCallback<Any> { out ->
            ResetPasswordWithOldPasswordUseCaseImpl(source).resetPasswordWithOldPassword(ResetPasswordWithOldPasswordBody(old, "Autumn2025", "Autumn2025"),
                object : ResetPasswordWithOldPasswordUseCase.ResetPasswordWithOldPasswordCallBack {
                    override fun onPasswordResetWithOldPassword(reset: Boolean) = out.set(reset)
                    override fun onError(error: Error?) = out.set(error)
                })
        }
        // The refused attempt must leave the password unchanged; otherwise the next call with
        // "Test1234" could not succeed.
        assertEquals("Your current password is wrong.", (change("Wrong1234") as Error).message)
        assertEquals(true, change("Test1234"))
        // A non-empty sign-in result is taken as acceptance of the new password.
        assertTrue(StandInApi.signIn(server, "test@example.com", "Autumn2025").isNotEmpty())
    }
}
