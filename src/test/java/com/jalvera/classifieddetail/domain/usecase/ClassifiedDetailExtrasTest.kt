/*
 * Runs classified detail use cases against a StandInServer on a free port, building each
 * repository from the module providers. The local side is a DataStore, the visited-classifieds
 * preferences and the shared JSON. The remote side is a Retrofit service signed in as the chosen
 * user. Each use case is invoked with the IO dispatcher and read through values().single(), so a
 * test fails unless the flow yields exactly one value. The offer and users repositories reuse the
 * same signed-in Retrofit setup. The comparison test adds the module's database and a proxy bridge
 * that answers every call with null.
 */
package com.jalvera.classifieddetail.domain.usecase

import android.content.Context
import com.jalvera.classifieddetail.data.di.ClassifiedDetailModule
import com.jalvera.classifieddetail.data.repo.comparison.ClassifiedComparisonRepositoryImpl
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.ClassifiedComparisonLocalDataSource
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.converter.LongListConverter
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ComparisonState
import com.jalvera.classifieddetail.data.repo.comparison.datasource.remote.ClassifiedComparisonRemoteDataSource
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepositoryImpl
import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailLocalDataSource
import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailRemoteDataSource
import com.jalvera.classifieddetail.domain.usecase.comparison.AddClassifiedToComparisonListUseCase
import com.jalvera.classifieddetail.domain.usecase.offer.ValidateClassifiedDetailUseCase
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.data.di.UsersModule
import com.jalvera.common.data.repo.UsersRepositoryImpl
import com.jalvera.common.data.repo.datasource.UsersRemoteDataSourceImpl
import com.jalvera.common.domain.usecase.UsersPhoneUseCase
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.offer.di.OfferDataModule
import com.jalvera.data.offer.repo.OfferRepositoryImpl
import com.jalvera.data.offer.repo.datasource.remote.OfferRemoteDataSourceImpl
import com.jalvera.domain.offer.usecase.detail.OfferDetailUseCase
import com.jalvera.domain.offer.usecase.detail.PostOfferUseCase
import com.jalvera.stubserver.StandInServer
import java.lang.reflect.Proxy
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Classified detail extras: similar classifieds, adult notice, offer check, call button, seller's phone, comparison. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassifiedDetailExtrasTest {

    /**
     * Created again for each test instance and stopped in tearDown, so no server state carries
     * over between tests.
     */
    private val server = StandInServer.start(0)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val io = Dispatchers.IO

    @After
    fun tearDown() = server.stop()

    /**
     * Each call signs in again, so the Retrofit client carries a token for exactly the given user;
     * the defaults are the buyer most tests use.
     */
    private fun api(username: String = "test@example.com", password: String = "Test1234") =
        StandInApi.retrofit(server, StandInApi.signIn(server, username, password))

    /**
     * The credentials pass straight to api, so the offer check can build a second repository
     * signed in as the seller.
     */
    private fun repository(username: String = "test@example.com", password: String = "Test1234") = ClassifiedDetailRepositoryImpl(
        ClassifiedDetailLocalDataSource(
            ClassifiedDetailModule.provideDataStore(context),
            ClassifiedDetailModule.provideVisitedClassifiedsSharedPreferences(context),
            RemoteModule.provideJson()
        ),
        ClassifiedDetailRemoteDataSource(ClassifiedDetailModule.provideApiService(api(username, password)))
    )

    @Test
    fun similarClassifiedsAreTheTopCategorysOthers() = runBlocking {
        // For classified 900001 the server's similar list must hold exactly one entry, 900002,
        // whose prettyPrice is formatted text from the server.
        val similar = GetSimilarClassifiedsUseCase(repository(), io)(GetSimilarClassifiedsUseCase.Params(900001)).values().single()
        assertEquals(listOf(900002), similar.map { it.id })
        assertEquals("85,000 TL", similar.single().prettyPrice)
    }

    @Test
    fun theAdultContentNoticeComesFromTheServer() = runBlocking {
        val text = AdultContentWarningTextUseCase(repository(), io)(BaseUseCase.Params()).values().single()
        assertTrue(text.startsWith("This classified is for adults only."))
    }

    @Test
    fun aBuyerMayOfferButNotTheSellerOnHisOwnClassified() = runBlocking {
        // Takes the repository as a parameter, so the same check runs once per signed-in user.
        suspend fun validate(repository: ClassifiedDetailRepositoryImpl) =
            ValidateClassifiedDetailUseCase(repository, io)(ValidateClassifiedDetailUseCase.Params(900001)).values().single()
        assertEquals(true, validate(repository()).valid)
        // Signed in as the seller of 900001, validation returns valid false together with the
        // server's infoType.
        val own = validate(repository("seller@example.com", "Seller1234"))
        assertFalse(own.valid!!)
        assertEquals("CAN_NOT_MAKE_OFFER_TO_OWN_CLASSIFIED", own.infoType)
    }

    @Test
    fun theCallButtonIsCounted() = runBlocking {
        // The result must be true, the single value the flow emits after the click is sent.
        assertTrue(SendCallClickUseCase(repository(), io)(SendCallClickUseCase.Params("900001")).values().single())
    }

    @Test
    fun callingTheSellerShowsThePhoneBehindTheDetailsToken() = runBlocking {
        val repository = repository()
        val detail = GetClassifiedDetailUseCase(repository, io)(GetClassifiedDetailUseCase.Params(900001)).values().single()
        // The order matters: the seller token exists only in the detail response, and the decrypt
        // call needs it.
        val phone = DecryptPhoneUseCase(repository, io)(DecryptPhoneUseCase.Params(detail.seller!!.token!!)).values().single()
        assertEquals("5550000002", phone.mobilePhone)
    }

    @Test
    fun theOfferDetailsCallShowsTheSellersPhone() = runBlocking {
        val offers = OfferRepositoryImpl(OfferRemoteDataSourceImpl(OfferDataModule.provideOfferApiService(api())))
        // offerId and offerType are both null. The id in the server's answer, turned into a
        // string, is what the offer detail call looks up.
        val offerId = PostOfferUseCase(offers, io)(
            PostOfferUseCase.Params(classifiedId = 900001, userId = "1001", price = "600000", offerId = null, offerType = null)
        ).values().single().offer!!.id
        // The encrypted phone token from the offer detail goes to the users service, a different
        // API from the detail repository's DecryptPhoneUseCase.
        val token = OfferDetailUseCase(offers, io)(OfferDetailUseCase.Params(offerId.toString(), isPage = true)).values().single()
            .userActionModels!!.encryptedPhoneToken!!
        val users = UsersRepositoryImpl(UsersRemoteDataSourceImpl(UsersModule.provideUsersApiServices(api())))
        assertEquals("5550000002", UsersPhoneUseCase(users, io)(UsersPhoneUseCase.Params(token)).values().single()!!.phoneNumber)
    }

    @Test
    fun onlyClassifiedsOfOneCategoryAreCompared() {
        val database = ClassifiedDetailModule.provideClassifiedDetailDatabase(context, LongListConverter(RemoteModule.provideJson()))
        val comparison = ClassifiedComparisonRepositoryImpl(
            ClassifiedComparisonLocalDataSource(ClassifiedDetailModule.provideComparisonDao(database)),
            ClassifiedComparisonRemoteDataSource(ClassifiedDetailModule.provideApiService(api()))
        )
        // The app's LegacyAppBridge needs UserRepository (out of the build); the comparison only tells it the change.
        val bridge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)) { _, _, _ -> null }
        // Runs the flow on a pool thread while the test thread pumps the main looper. Calling
        // runBlocking on the main thread instead would block the looper the repository posts to,
        // and the call would never finish.
        fun add(id: Long): ComparisonState {
            // The repository tells the bridge on the main thread, so the main looper runs while the flow works.
            val result = CompletableFuture.supplyAsync {
                runBlocking {
                    AddClassifiedToComparisonListUseCase(comparison, io)(
                        AddClassifiedToComparisonListUseCase.Params(id, bridge as LegacyAppBridgeProvider)
                    ).values().single()
                }
            }
            // getNow(null) stays null until the future completes; if the flow failed, getNow
            // throws a CompletionException, so the test fails instead of waiting.
            return awaitOnMainLooper { result.getNow(null) }
        }
        // The first add puts 900001 in the comparison list, and that entry is what the second add
        // is checked against.
        assertEquals(ComparisonState.ADDED, add(900001))
        // With 900001 already held, adding 900002 returns CATEGORY_MISS_MATCH instead of ADDED, so
        // the order of these two calls matters.
        assertEquals(ComparisonState.CATEGORY_MISS_MATCH, add(900002))
        database.close()
    }
}
