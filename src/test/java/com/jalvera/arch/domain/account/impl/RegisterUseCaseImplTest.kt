/*
 * Registers a new account against a server started for each test, then signs in with it, calling
 * the use cases and AccountRemoteDataSource directly. The e-mail goes through
 * CreateMailAddressUseCaseImpl first, and its result is what gets registered. The second test
 * shows that refusals come back as a RegisterResponse naming the field at fault, not through
 * onError.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.api.Credentials
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountRemoteDataSource
import com.jalvera.arch.domain.account.CreateMailAddressUseCase
import com.jalvera.arch.domain.account.RegisterUseCase
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.users.request.UserRegisterObject
import com.jalvera.model.account.users.response.RegisterResponse
import com.jalvera.model.account.users.response.RegisterResponse.RegisterErrorType
import com.jalvera.model.base.client.response.LoginResult
import com.jalvera.stubserver.StandInServer
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Registration as RegisterViewModel runs it: the e-mail check, the registration, then sign-in with the new account. */
@RunWith(RobolectricTestRunner::class)
class RegisterUseCaseImplTest {

    /**
     * JUnit creates a new instance of the class for each test method, so each test registers
     * against its own server; tearDown stops it.
     */
    private val server = StandInServer.start(0)

    /**
     * Built without a sign-in token, since registration and sign-in come before any session; it
     * must stay below server, as Kotlin runs property initializers in declaration order.
     */
    private val dataSource = AccountRemoteDataSource(StandInApi.legacyServices(server), StandInApi.newService(server))

    @After
    fun tearDown() = server.stop()

    /**
     * Creates the result slot, lets call hand it to a use case callback, and returns what
     * awaitOnMainLooper gives back from reading the slot; callers cast the Any to the type they
     * expect.
     */
    private fun await(call: (AtomicReference<Any>) -> Unit): Any =
        AtomicReference<Any>().also(call).let { outcome -> awaitOnMainLooper { outcome.get() } }

    /**
     * The result is cast to RegisterResponse, so every caller expects onRegisterSucceeded to fire,
     * refusals included.
     */
    private fun register(email: String, password: String) = await { out ->
        RegisterUseCaseImpl(dataSource).register(UserRegisterObject(password = password, email = email, firstname = "Nora", lastname = "New"),
            object : RegisterUseCase.UseCaseCallback {
                override fun onRegisterSucceeded(response: RegisterResponse) = out.set(response)
                override fun onError(error: Error?) = out.set(error)
            })
    } as RegisterResponse

    @Test
    fun aNewUserRegistersAndSignsIn() {
        val email = await { out ->
            CreateMailAddressUseCaseImpl(dataSource).createMailAddress(" Nora.New@Example.com ", object : CreateMailAddressUseCase.UseCaseCallback {
                override fun onMailAddressCreated(mailAddress: String) = out.set(mailAddress)
                override fun onError(error: Error?) = out.set(error)
            })
        } as String
        assertEquals("nora.new@example.com", email)
        // register gives the new id as the Long 1005, while sign-in reports the same user's id as
        // the String "1005".
        assertEquals(1005L, register(email, "Spring2024").userId)

        val login = await { out ->
            dataSource.signIn(Credentials(email, "Spring2024"), object : BaseCallback<LoginResult> {
                override fun onSuccess(response: LoginResult) = out.set(response)
                override fun onError(error: Error?) = out.set(error)
            })
        } as LoginResult
        assertEquals("1005", login.user?.id)
    }

    @Test
    fun aTakenEmailOrAWeakPasswordIsRefusedAtItsField() {
        // A taken e-mail is still answered through onRegisterSucceeded, with no userId and
        // errorType EMAIL; "springtime" is refused as PASSWORD, though "Spring2024" was accepted
        // in the first test.
        val taken = register("test@example.com", "Spring2024")
        assertEquals(null, taken.userId)
        assertEquals(RegisterErrorType.EMAIL, taken.errorType)
        assertEquals(RegisterErrorType.PASSWORD, register("nora.new@example.com", "springtime").errorType)
    }
}
