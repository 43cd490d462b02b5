/*
 * Opens MembershipActivity for a seller signed in on a server started for each test instance, with
 * a SessionManager and MermbershipViewModel supplied to the test application first. It reads the
 * items bound to the fragment's RecyclerView. A local helper fetches rows one adapter position at
 * a time, scrolling and laying out the list again before asking for that position's view holder.
 * Once the rows match the expected order, clicking the verification row must start EidsActivity
 * with the MY_ACCOUNT route.
 */
package com.jalvera.arch.ui.account.membership

import com.jalvera.api.UserPreferences
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.api.session.impl.ArchSessionManagerImpl
import com.jalvera.arch.data.source.remote.PublishingRemoteDataSource
import com.jalvera.arch.domain.services.publishing.PublishingUseCaseImp
import com.jalvera.arch.domain.user.impl.MyInfoUseCaseImpl
import com.jalvera.arch.ui.publishing.eids.EidsActivity
import com.jalvera.arch.ui.publishing.eids.EidsActivityStartRoute
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.session.SessionFixture
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.base.entity.OtherListItem
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The membership screen of a signed-in store user: the rows his account gets from the server, one opening its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class MembershipActivityTest {

    /**
     * Created per test instance and stopped in tearDown after each test.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aStoreUserSeesHisAccountsRowsAndOpensTheIdentityVerification() {
        val token = legacyModel(server).signIn("seller@example.com", "Seller1234").authCode // the stored session
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        app.sahiSession = SessionFixture.session(app)
        // The same session instance is registered as SessionManager and passed to the view model,
        // so both work with one session.
        val session = ArchSessionManagerImpl(app.model.client, UserPreferences(app), null)
        app.provide(SessionManager::class, session).provideViewModel(MermbershipViewModel::class) {
            // CheckFeatureFlagUseCase gets the sahiSession set just above and Dispatchers.IO.
            MermbershipViewModel(app, session, MyInfoUseCaseImpl(app.userRepository), CheckFeatureFlagUseCase(app.sahiSession, Dispatchers.IO),
                PublishingUseCaseImp(PublishingRemoteDataSource(StandInApi.legacyServices(server, token))), app.configProvider)
        }
        val activity = Robolectric.buildActivity(MembershipActivity::class.java, MembershipActivity.newIntent(app)).create().start().resume().get()
        val list = (activity.supportFragmentManager.fragments.single() as MembershipFragment).binding.get().recyclerView
        // A row fills the list's height (its layout's match_parent), so each is scrolled to in turn.
        fun row(i: Int) = list.run { scrollToPosition(i); measure(0, 0); layout(0, 0, 1080, 2000); findViewHolderForAdapterPosition(i) as? MembershipAdapter.ItemMembershipViewHolder }
        // A row whose holder is missing appears as null in the list, so the comparisons fail
        // instead of throwing.
        fun rows() = (0 until list.adapter!!.itemCount).map { row(it)?.item }

        // His mobile phone gives the phone row, his identity still to verify (seed) the verification row, and a store
        // user's account can't be deleted here.
        val rows = awaitOnMainLooper { rows().takeIf { OtherListItem.EIDS_VERIFICATION in it } } // once my info is in
        // Seven rows in this order; index 4 is EIDS_VERIFICATION, the row clicked below.
        assertEquals(listOf(OtherListItem.PERSONAL_INFO, OtherListItem.PHONE_INFO, OtherListItem.CHANGE_PASSWORD,
            OtherListItem.TWO_FACTOR_PREFERENCE, OtherListItem.EIDS_VERIFICATION, OtherListItem.BLOCK_USERS, OtherListItem.QR_LOGIN), rows)

        row(4)!!.itemView.performClick()
        // Robolectric's shadow hands back the intent the click started, without launching that
        // activity.
        val eids = shadowOf(activity).nextStartedActivity
        // Pairing the class name with the startRoute extra checks both in one assertion.
        assertEquals(EidsActivity::class.java.name to EidsActivityStartRoute.MY_ACCOUNT.route, eids.component!!.className to eids.getStringExtra("startRoute"))
    }
}
