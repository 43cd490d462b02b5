/*
 * Runs the account-information use cases against a repository wired the way the data module builds
 * it, signed in to a StandInServer as a given user. Each test builds a repository with
 * repository(), then calls use cases one after another and reads each result with
 * values().single(), so every call here must give exactly one value. Writes go to the server and
 * are checked by reading them back through other use cases, so the order of calls inside a test
 * matters. JUnit makes a new instance for each test, so each test gets its own server, and
 * tearDown stops it.
 */
package com.jalvera.feature.accountinformation.personalinformation

import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.accountinformation.AccountInformationRemoteDataSourceImpl
import com.jalvera.data.accountinformation.AccountInformationRepositoryImpl
import com.jalvera.data.accountinformation.di.AccountInformationDataModule
import com.jalvera.domain.accountinformation.model.UserImageStatusDomainModel
import com.jalvera.domain.accountinformation.usecase.accountinformation.DeleteUserPhotoUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetMyInfoUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetUserInformationUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetUserNameViewOptionsUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.InitializeKVKKInfoUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.SaveUserInformationUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.UpdateUserNameOptionUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Personal information: the use cases PersonalInformationViewModel runs, over one repository as its ViewModelComponent
 * joins them (the view model itself needs AnalyticsLogger and LegacyAppBridge, whose AppConfig and UserRepository
 * graphs are out of the build). The user's information is shown, a change is read back, a refused one is not kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersonalInformationUseCaseTest {

    /**
     * Created with the test instance, so server state starts over for every test method.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * signIn runs first, so the Retrofit client is built with what it returns for this user and
     * the whole chain (service, data source, repository) acts as that user.
     */
    private fun repository(username: String, password: String) = AccountInformationRepositoryImpl(
        AccountInformationRemoteDataSourceImpl(
            AccountInformationDataModule.provideAccountInformationApiService(
                StandInApi.retrofit(server, StandInApi.signIn(server, username, password))
            )
        )
    )

    @Test
    fun theUsersInformationIsShownAndAChangeIsReadBack() = runBlocking {
        val repository = repository("test@example.com", "Test1234")
        val io = Dispatchers.IO
        // single() throws if the use case gives no value or more than one, so this also checks
        // that exactly one result comes back.
        val info = GetMyInfoUseCase(repository, io)(BaseUseCase.Params()).values().single()
        assertEquals("test@example.com", info.meta?.userMeta?.email)
        assertEquals("5550000001", info.meta?.userMeta?.authenticatedMobilePhone)
        // The !! fails the test with a NullPointerException if the capabilities list is absent,
        // before the contains check runs.
        assertTrue(info.capabilities!!.contains("PERMISSION_USER_CAN_CHANGE_NAME"))
        assertEquals(
            "How we use your personal data",
            InitializeKVKKInfoUseCase(repository, io)(InitializeKVKKInfoUseCase.Params("GDPR_GENERIC")).values().single().title
        )
        val shown = GetUserInformationUseCase(repository, io)(BaseUseCase.Params()).values().single()
        // Comparing the three fields as one list reports all of them in a single failure message.
        assertEquals(listOf("test@example.com", "Test", "User"), listOf(shown.username, shown.firstname, shown.lastname))
        assertEquals("+90-212-5550101", shown.homePhone)

        // Save, as savePersonalInformation sends it: the phone formatted, the cleared one as null; then the name display.
        val saved = SaveUserInformationUseCase(repository, io)(
            SaveUserInformationUseCase.Params(name = "Tess", surName = "Usher", homePhone = null, workPhone = "+90-532-1234567")
        ).values().single()
        // The save must succeed here, because every later read-back in this test depends on it.
        assertTrue(saved)
        val options = GetUserNameViewOptionsUseCase(repository, io)(BaseUseCase.Params()).values().single()
        assertEquals("Tess Usher", options.current?.username)
        // single picks the one option displayed as "T. U."; it throws if no option or several
        // match, and !! fails if the matched entry is null.
        val initials = options.options!!.single { it?.username == "T. U." }!!
        // The option's preference, not its display text, is what is sent to change how the name is
        // shown.
        assertTrue(UpdateUserNameOptionUseCase(repository, io)(UpdateUserNameOptionUseCase.Params(initials.preference)).values().single())

        // Read after both writes: homePhone was sent as null and reads back as null, and workPhone
        // keeps the formatted number that was sent.
        val reread = GetUserInformationUseCase(repository, io)(BaseUseCase.Params()).values().single()
        assertEquals(listOf("Tess", "Usher", null, "+90-532-1234567"), listOf(reread.firstname, reread.lastname, reread.homePhone, reread.workPhone))
        // prettyName in GetMyInfo follows the chosen option, so the display choice reached the
        // user's meta and not only the options list.
        assertEquals("T. U.", GetMyInfoUseCase(repository, io)(BaseUseCase.Params()).values().single().meta?.userMeta?.prettyName)
        // A third call confirms that the current option now carries the preference that was sent.
        assertEquals(initials.preference, GetUserNameViewOptionsUseCase(repository, io)(BaseUseCase.Params()).values().single().current?.preference)
    }

    @Test
    fun aRenameByAUserWhoMayNotChangeHisNameIsRefusedAndNotKept() = runBlocking<Unit> {
        val repository = repository("seller@example.com", "Seller1234")
        val io = Dispatchers.IO
        // The capability the view model reads to make the name fields read-only is missing.
        assertFalse(GetMyInfoUseCase(repository, io)(BaseUseCase.Params()).values().single().capabilities!!.contains("PERMISSION_USER_CAN_CHANGE_NAME"))

        // assertThrows takes a block that cannot suspend, so the call runs in its own runBlocking;
        // the exception passes out of it and is returned typed, which gives access to errorCode.
        val refused = assertThrows(SahiException.ApiException::class.java) {
            runBlocking {
                SaveUserInformationUseCase(repository, io)(
                    SaveUserInformationUseCase.Params(name = "Samuel", surName = "Seller", homePhone = null, workPhone = "+90-232-5550303")
                ).values()
            }
        }
        assertEquals("NAME_CHANGE_NOT_ALLOWED", refused.errorCode)
        // Read after the refusal: firstname is still "Sam" and the work phone keeps its earlier
        // number, so no field of the refused request was stored.
        val kept = GetUserInformationUseCase(repository, io)(BaseUseCase.Params()).values().single()
        assertEquals(listOf("Sam", "+90-232-5550202"), listOf(kept.firstname, kept.workPhone))
    }

    @Test
    fun aDeletedPhotoReadsBackAsNoPhoto() = runBlocking {
        val repository = repository("test@example.com", "Test1234")
        val io = Dispatchers.IO
        val before = GetUserInformationUseCase(repository, io)(BaseUseCase.Params()).values().single()
        assertEquals(UserImageStatusDomainModel.APPROVED, before.userImageStatus)

        // The photo is deleted by the id taken from the read above, so that read must come first.
        assertTrue(DeleteUserPhotoUseCase(repository, io)(DeleteUserPhotoUseCase.Params(before.userImageId)).values().single())
        // The server leaves the status out for a user without a photo: the mapper reads it as NULL.
        val after = GetUserInformationUseCase(repository, io)(BaseUseCase.Params()).values().single()
        assertEquals(UserImageStatusDomainModel.NULL, after.userImageStatus)
        // Both the URL and the id in the user's meta are gone, not just the status.
        assertNull(after.userImageUrl)
        assertNull(GetMyInfoUseCase(repository, io)(BaseUseCase.Params()).values().single().meta?.userMeta?.userImageId)
    }
}
