package com.jalvera.arch.domain.user.impl

import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.data.source.remote.PublishingRemoteDataSource
import com.jalvera.arch.domain.services.publishing.PublishingUseCaseImp
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.session.SessionFixture
import com.jalvera.core.di.StandInApi
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The my-account menu MyAccountUseCaseImpl builds once my info and stat arrive: an individual's groups versus a store's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class MyAccountGroupsTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /** The action tags of each group, as MyAccountFragment dispatches the clicks. */
    private fun groupTags(user: String, password: String): List<List<Int>> {
        val token = legacyModel(server).signIn(user, password).authCode
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        app.sahiSession = SessionFixture.session(app)
        // The saved-card item follows the flag and the user's Masterpass pilot answer.
        val flags = object : FeatureFlagUseCase {
            override fun observeFeatureFlag() = MutableLiveData(DataResource.success(FeatureFlagModel.build(listOf(FeatureFlags.MASTERPASS_SAVE_CARD_ENABLED.value))))
            override fun enableFeatureFlag() {}
        }
        val publishing = PublishingUseCaseImp(PublishingRemoteDataSource(StandInApi.legacyServices(server, token)))
        val useCase = MyAccountUseCaseImpl_Factory.newInstance(app.userRepository, ClassifiedLocalDataSource(app), flags,
            publishing, app.configProvider)
        useCase.groups.observeForever {}
        awaitOnMainLooper { useCase.stat.value?.let { useCase.pilotUserLiveData.value } }
        @Suppress("UNCHECKED_CAST")
        return (useCase.groups.value as List<MyAccountItemGroup>).map { group -> group.items.map { it.action.tag } }
    }

    @Test
    fun anIndividualGetsTheIndividualMenuAndAStoreTheCorporateOne() {
        // Classifieds, listings with secure trade messages (7), favourites, secure money (32, his FEATURE_PARIS) and secure
        // trade (13), account with the saved cards of a Masterpass pilot user (52), support, log out.
        assertEquals(listOf(listOf(1, 2, 16), listOf(6, 7, 8), listOf(10, 11, 12, 22), listOf(32, 13), listOf(17, 52, 34),
            listOf(27, 28, 29, 42, 43, 30), listOf(15)), groupTags("test@example.com", "Test1234"))
        // The store user, his store's administrator, first gets his store's row (19) above his own performance-reports
        // item (20), the corporate stat items, the administrator's support item (5), the listing items and his secure money
        // and secure trade (his FEATURE_GET_SELL, FEATURE_PARIS).
        assertEquals(listOf(listOf(19, 20), listOf(1, 2, 3, 4, 16), listOf(5), listOf(6, 8, 9, 26), listOf(10, 11, 12, 22), listOf(32, 13), listOf(17, 34),
            listOf(27, 28, 29, 42, 43, 30), listOf(15)), groupTags("seller@example.com", "Seller1234"))
    }
}
