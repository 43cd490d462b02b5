/*
 * Runs the mobile phone change of an account end to end. It calls the use case implementations
 * directly against a server started for each test, signed in over its legacy services. The helpers
 * wrap each callback-based use case in awaitCallback, so a test reads the delivered response, or
 * the Error from onError, as a plain value. State the server keeps, such as a sent code and its
 * countdown, carries from one call to the next within a test. The main test's order therefore
 * matters: availability, countdown, send, verify the current phone, start the new number, verify
 * its code, then read my info back. The other tests cover a refusal for a store account, a number
 * held by another user, and the text and A/B type read before the screens open.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.supplementary.PhoneNumberAuthenticatedUseCaseImpl
import com.jalvera.arch.domain.supplementary.mobileapprovement.CanUserChangeMobilePhoneUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.MyMobilePhoneInitUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.MyMobilePhoneVerifyCodeUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.PhoneChangeInfoTextUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.PhoneNumberAuthenticatedUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthMobileCodeUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.UserVerificationCountdownUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.VerifyVerificationCodeUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.CanUserChangeMobilePhoneUseCaseImpl
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.MyMobilePhoneInitUseCaseImpl
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.MyMobilePhoneVerifyCodeUseCaseImpl
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.PhoneChangeInfoTextUseCaseImpl
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthMobileCodeUseCaseImpl
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.UserVerificationCountdownUseCaseImpl
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.VerifyVerificationCodeUseCaseImpl
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneVerificationObject
import com.jalvera.model.account.mobileapprovement.response.MobilePhoneApproveResult
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse
import com.jalvera.model.account.twofactorauth.response.UserVerificationCountdownResponse
import com.jalvera.model.account.users.response.GSMAuthABInfoResponse
import com.jalvera.model.account.users.response.UserMobileAuthAvailabilityResponse
import com.jalvera.stubserver.StandInServer
import com.jalvera.stubserver.TwoFactorRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mobile phone change of My Account, through the use cases its screens run: MobileApprovementChangePhoneViewModel
 * (info text, may the user change it, the countdown of "TFA_GSM_CHANGE"), the cross-verification code screen (code to
 * the current phone, checked), then the enter-phone and SMS screens (code to the new number, checked), and the
 * number-in-use screen's check; the A/B info NavigationController reads before opening the screens.
 */
@RunWith(RobolectricTestRunner::class)
class MobilePhoneChangeTest {

    /**
     * JUnit creates a new instance of the class for each test method, so every test gets its own
     * server and nothing one test sends or changes reaches another; tearDown stops it after each
     * test.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Signs in anew on each call and builds the data source on the returned token, so a test that
     * needs one session must keep the source it gets, as the main test does.
     */
    private fun source(username: String, password: String) =
        MobileApprovementRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, username, password)))

    /**
     * Both callbacks write to the same out, so an error takes the place the availability response
     * would fill.
     */
    private fun canChange(source: MobileApprovementRemoteDataSource) = awaitCallback<UserMobileAuthAvailabilityResponse> { out ->
        CanUserChangeMobilePhoneUseCaseImpl(source).checkCanChangeMobilePhone(object : CanUserChangeMobilePhoneUseCase.CanUserChangeMobilePhoneUseCaseCallback {
            override fun onMobileAuthAvailability(userMobileAuthAvailabilityResponse: UserMobileAuthAvailabilityResponse) = out.set(userMobileAuthAvailabilityResponse)
            override fun onError(error: Error?) = out.set(error)
        })
    }

    /**
     * The first argument is always "1001", whatever account the source signed in as; the phone
     * goes through as given, leading 0 included, and isAuthenticated may arrive as null.
     */
    private fun authenticated(source: MobileApprovementRemoteDataSource, phone: String) = awaitCallback<Boolean> { out ->
        PhoneNumberAuthenticatedUseCaseImpl(source).phoneNumberAuthenticated("1001", phone, object : PhoneNumberAuthenticatedUseCase.PhoneNumberAuthenticatedCallback {
            override fun onPhoneNumberAuthenticated(isAuthenticated: Boolean?) = out.set(isAuthenticated)
            override fun onError(error: Error?) = out.set(error)
        })
    }

    /**
     * "MyAccount" is the same string that the send and verify calls in the main test pass.
     */
    private fun init(source: MobileApprovementRemoteDataSource, phone: String) = awaitCallback<MobilePhoneApproveResult> { out ->
        MyMobilePhoneInitUseCaseImpl(source).initMyMobilePhone(phone, "MyAccount", object : MyMobilePhoneInitUseCase.MyMobilePhoneInitCallback {
            override fun onMobilePhoneInit(mobilePhoneApproveResult: MobilePhoneApproveResult) = out.set(mobilePhoneApproveResult)
            override fun onError(error: Error?) = out.set(error)
        })
    }

    @Test
    fun theUserConfirmsItIsHimThenHisNewNumberAndMyInfoShowsIt() {
        // One signed-in source is shared by every step below, so the codes sent and checked all
        // belong to the same session token.
        val source = source("test@example.com", "Test1234")
        assertEquals(true, canChange(source).available)
        // Each lambda builds a new use case and makes a fresh request on every call, so calling
        // countdown() again reads the server's state after the steps in between.
        val countdown = { awaitCallback<UserVerificationCountdownResponse> { out ->
            UserVerificationCountdownUseCaseImpl(source).getUserVerificationCountdown("TFA_GSM_CHANGE", object : UserVerificationCountdownUseCase.UserVerificationCountdownCallback {
                override fun onUserVerificationCountdown(userVerificationCountdownResponse: UserVerificationCountdownResponse?) = out.set(userVerificationCountdownResponse)
                override fun onError(error: Error?) = out.set(error)
            }) } }
        // send asks for a code to the current phone for the "TFA_GSM_CHANGE" activity; the asserts
        // below show its message is null when a code goes out and set when one is refused.
        val send = { awaitCallback<TwoFactorCodeVerificationResponse> { out ->
            TwoFactorAuthMobileCodeUseCaseImpl(source).authenticateMobileCode("TFA_GSM_CHANGE", "MyAccount", object : TwoFactorAuthMobileCodeUseCase.TwoFactorAuthMobileCodeCallback {
                override fun onMobileCodeAuthenticated(twoFactorCodeVerificationResponse: TwoFactorCodeVerificationResponse?) = out.set(twoFactorCodeVerificationResponse)
                override fun onError(error: Error?) = out.set(error)
            }) } }
        // verify checks a code against the same "TFA_GSM_CHANGE" activity; a wrong code comes back
        // through onVerificationCodeVerified with codeVerified false, not through onError.
        val verify = { code: String -> awaitCallback<TwoFactorCodeVerificationResponse> { out ->
            VerifyVerificationCodeUseCaseImpl(source).verifyCode(code, "TFA_GSM_CHANGE", "MyAccount", object : VerifyVerificationCodeUseCase.VerifyVerificationCodeCallback {
                override fun onVerificationCodeVerified(twoFactorCodeVerificationResponse: TwoFactorCodeVerificationResponse?) = out.set(twoFactorCodeVerificationResponse)
                override fun onError(error: Error?) = out.set(error)
            }) } }
        // verifyNew checks the code sent to the new number, wrapping it with "MyAccount" in a
        // MobilePhoneVerificationObject; its result is a plain Boolean.
        val verifyNew = { code: String -> awaitCallback<Boolean> { out ->
            MyMobilePhoneVerifyCodeUseCaseImpl(source).verifyMyMobilePhoneCode(MobilePhoneVerificationObject(code, "MyAccount"), object : MyMobilePhoneVerifyCodeUseCase.MyMobilePhoneVerifyCodeCallback {
                override fun onMyMobilePhoneCodeVerified(result: Boolean?) = out.set(result)
                override fun onError(error: Error?) = out.set(error)
            }) } }

        // Before anything is sent, the activity reports a validity time of 0, and the first send
        // goes through with a null message.
        assertEquals(0L, countdown().activityValidityTime)
        assertNull(send().message)
        // The screen goes straight to code entry by SMS while the code is valid; a new one is refused until then.
        assertEquals("GSM", countdown().userVerificationMethod)
        assertTrue(countdown().activityValidityTime > 0)
        assertTrue(send().message != null)
        // A wrong code is rejected without ending the flow: the right code for the current number
        // 5550000001, read through TwoFactorRoutes.sentTo, still verifies afterwards.
        assertEquals(false, verify("000000").codeVerified)
        assertEquals(true, verify(TwoFactorRoutes.sentTo("5550000001")).codeVerified)

        // The new number is given here with a leading 0, yet its code is read for 5550000009 and
        // my info later shows 5550000009, so the number is kept without that 0.
        assertEquals(true, init(source, "05550000009").available)
        assertEquals(false, verifyNew("000000"))
        assertEquals(true, verifyNew(TwoFactorRoutes.sentTo("5550000009")))
        // My info is read through a separate sign-in and UserRemoteDataSource.fetchFavorites, so
        // the new number is checked as the server now holds it rather than through the source used
        // for the change.
        val myInfo = awaitCallback<MyInfoWrapper> { out ->
            UserRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234")))
                .fetchFavorites(object : BaseCallback<MyInfoWrapper> {
                    override fun onSuccess(data: MyInfoWrapper?) = out.set(data)
                    override fun onError(error: Error?) = out.set(error)
                })
        }
        assertEquals("5550000009", myInfo.meta?.user?.authenticatedMobilePhone)
        // After the change, the new number counts as authenticated for the account, given in the
        // same leading-0 form init received.
        assertEquals(true, authenticated(source, "05550000009"))
    }

    @Test
    fun aStoreUserMayNotChangeHisPhoneAndIsToldWhy() {
        // The seller account is refused before any code is sent; the !! below fails the test with
        // a NullPointerException if no reason text comes back.
        val refused = canChange(source("seller@example.com", "Seller1234"))
        assertEquals(false, refused.available)
        assertTrue(refused.msisdnUnavailableReasonText!!.contains("store"))
    }

    @Test
    fun anotherUsersNumberIsInUseAndNotAuthenticatedForHim() {
        val source = source("test@example.com", "Test1234")
        val inUse = init(source, "0555 000 00 02")
        assertEquals(false, inUse.available)
        assertEquals("phone_number_in_use", inUse.msisdnUnavailableReason)
        assertEquals("seller@example.com", inUse.offendingUserEmailAddress)
        assertEquals(false, authenticated(source, "05550000002"))
        // The account's current number, to which the main test has codes sent as 5550000001, is
        // authenticated for it.
        assertEquals(true, authenticated(source, "05550000001"))
    }

    @Test
    fun theChangeScreenTextAndTheAbInfoComeFromTheServer() {
        val text = awaitCallback<String> { out ->
            PhoneChangeInfoTextUseCaseImpl(source("test@example.com", "Test1234")).getPhoneChangeInfoText(object : PhoneChangeInfoTextUseCase.PhoneChangeInfoTextCallback {
                override fun onPhoneChangeInfoText(phoneChangeInfoText: String) = out.set(phoneChangeInfoText)
                override fun onError(error: Error?) = out.set(error)
            })
        }
        assertTrue(text.startsWith("To change your mobile phone"))
        // ApplicationRepository.loadByKey, as NavigationController.openMobileApprovementByAb calls it: "MESSAGE" for type 2.
        val info = { sourceType: String -> awaitCallback<GSMAuthABInfoResponse> { out ->
            ApplicationRemoteDataSource(StandInApi.legacyServices(server), null).fetchByUrl(sourceType, object : BaseCallback<GSMAuthABInfoResponse> {
                override fun onSuccess(data: GSMAuthABInfoResponse?) = out.set(data)
                override fun onError(error: Error?) = out.set(error)
            }) } }
        // Each source type maps to its own type: CLASSIFIED gives NEW and MESSAGE gives OLD.
        assertEquals("NEW", info("CLASSIFIED").type)
        assertEquals("OLD", info("MESSAGE").type)
    }
}
