/*
 * Drives the e-Government verification use cases against a server started for each test instance,
 * using a data source that is signed in as the test user. The test first creates a transaction. It
 * then checks that verification and the confirmation detail do not succeed before the government
 * login. Next it calls the transaction's full URL itself with approved=true and reads the callback
 * URL from the JSON answer. Finally it feeds that URL's durum status into the confirmation detail,
 * the verify call and the consent text lookup. All these calls share one token, which is the last
 * path segment of fullUrl.
 */
package com.jalvera.arch.domain.eids.impl

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.EidsValidationRemoteDataSource
import com.jalvera.arch.domain.eids.EidsCreateTransactionUseCase
import com.jalvera.arch.domain.eids.EidsTextInfoUserUseCase
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** e-Government verification before posting: the transaction, the government login, the consent texts and the verify. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EidsUseCasesTest {

    /**
     * Port 0 lets the server pick a free port. JUnit 4 builds a new instance for each test method,
     * so each test gets its own server.
     */
    private val server = StandInServer.start(0)

    /**
     * Stops the server that the field initializer started, so that it does not outlive the test.
     */
    @After
    fun tearDown() = server.stop()

    /**
     * Signs in while the instance is being built, and hands the sign-in result to newService so
     * that every call from this data source carries it.
     */
    private val source = EidsValidationRemoteDataSource(
        StandInApi.newService(server, StandInApi.signIn(server, "test@example.com", "Test1234")))

    /**
     * Blocks until the flow completes and keeps only its last emission, so any earlier emission is
     * dropped. last() throws if the flow emits nothing.
     */
    private fun <T> Flow<Result<T>>.result(): Result<T> = runBlocking { last() }

    /**
     * Casts the final result to Result.Success, so an error result fails the test with a
     * ClassCastException instead of yielding null. The cast to T is unchecked at runtime.
     */
    private fun <T> Flow<Result<T>>.data(): T? = (result() as Result.Success<*>).data as T?

    @Test
    fun governmentLoginApprovedThenConfirmedAndVerified() {
        val transaction = EidsCreateTransactionUseCaseImpl(source).createTransaction(EidsCreateTransactionUseCase.Page.WIZARD_STEP1, null, "3").data()!!
        assertEquals("V2", transaction.verificationVersion)
        val verify = EidsVerifyUserUseCaseImpl(source)
        // The token is whatever follows the last slash of fullUrl; for example, ".../login/abc"
        // gives "abc". The same token goes to verify, the confirmation detail and the login
        // callback check.
        val token = transaction.fullUrl!!.substringAfterLast('/')
        // Before the login is approved, verifyUser still succeeds but returns false, while the
        // confirmation detail comes back as an error.
        assertEquals(false, verify.verifyUser(token, "SUCCESS").data())
        assertTrue(EidsConfirmationDetailUseCaseImpl(source).getConfirmationDetail(token, "SUCCESS").result() is Result.Error)

        // The government login, which the user passes in the web view: the test's own call approves it.
        val login = Request.Builder().url(transaction.fullUrl + "?approved=true").build()
        // The body is read inside use so that the response is closed afterwards. body!! fails the
        // test if the answer has no body.
        val answer = OkHttpClient().newCall(login).execute().use { RemoteModule.provideJson().parseToJsonElement(it.body!!.string()) }
        // The "response" field holds the URL the login sends the web view back to. toHttpUrl
        // throws if that value is not a valid http or https URL.
        val back = answer.jsonObject["response"]!!.jsonPrimitive.content.toHttpUrl()
        assertTrue(back.toString().startsWith(transaction.callBackUrl!!))
        // The status is passed on unchanged to the calls below. queryParameter returns null if
        // durum is absent.
        val status = back.queryParameter("durum")
        assertEquals(token, back.queryParameter("yetkiKodu"))

        // With the status from the callback, the same token that failed above now yields a
        // confirmation detail.
        assertEquals("Confirm", EidsConfirmationDetailUseCaseImpl(source).getConfirmationDetail(token, status).data()!!.confirmationButtonText)
        assertEquals(true, verify.verifyUser(token, status).data())
        val texts = EidsTextInfoUserUseCaseImpl(source)
        assertEquals("Your identity is verified", texts.getTextInfo("3", EidsTextInfoUserUseCase.TextInfoStartRoute.VERIFIED, "tr").data()!!.titleText)
    }
}
