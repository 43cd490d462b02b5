package com.jalvera.ui.supplementary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.source.remote.AccountRemoteDataSource
import com.jalvera.core.di.StandInApi
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCaseImpl
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.app.main.ui.SahiMainActivity
import com.jalvera.arch.ui.account.login.LoginRegisterRootActivity
import com.jalvera.base.FragmentContainerActivity
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A site link opened in the app goes through UrlForwardingActivity (injected by [HiltTestHost]), which asks the
 * server where it leads ("client/route" on the stand-in server) and starts that screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class UrlForwardingActivityTest {

    private val server = StandInServer.start(0)

    /** The flags the screens' injected FeatureFlagUseCase gives: not yet loaded unless a test sets them. */
    private val flags = MutableLiveData<DataResource<FeatureFlagModel>>()

    @After
    fun tearDown() = server.stop()

    /** Opens [link] as a browser hands it to the app; the activity and the intent it started. */
    private fun open(link: String, screen: Class<out Activity> = UrlForwardingActivity::class.java): Pair<Activity, Intent> {
        val app = RuntimeEnvironment.getApplication() as HiltTestHost
        if (app.model == null) {
            // Flags a test can set (the host's are never loaded) and the login funnel the pro screen reports to.
            val flagSource = object : FeatureFlagUseCase {
                override fun observeFeatureFlag() = this@UrlForwardingActivityTest.flags
                override fun enableFeatureFlag() {}
            }
            app.startSignedOut(server).provide(FeatureFlagUseCase::class, flagSource)
                .provide(LoginFunnelEdrUseCase::class, LoginFunnelEdrUseCaseImpl(AccountRemoteDataSource(StandInApi.legacyServices(server), StandInApi.newService(server))))
        }
        val controller = Robolectric.buildActivity(screen, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
        // not made visible: its DrawerLayout is then measured AT_MOST under Robolectric; one finished in onCreate is not
        // started, as on a device (its resume would set the signed-in user's Crashlytics id, without a FirebaseApp here)
        if (!controller.get().isFinishing) controller.start().resume()
        return controller.get() to awaitOnMainLooper { shadowOf(controller.get()).nextStartedActivity }
    }

    @Test
    fun classifiedLinkOpensItsDetailAndAnUnknownLinkTheHomePage() {
        val (activity, detail) = open("https://www.marketplace.example/ilan/vasita-otomobil-900001/detay")
        val spec = detail.getParcelableArrayExtra("bundle_fragment_specs")!!.single() as FragmentContainerActivity.FragmentSpec
        assertEquals(FragmentContainerActivity::class.java.name, detail.component!!.className)
        assertEquals(ClassifiedDetailFragment::class.java to 900001L, spec.fragmentClass to spec.arguments.getLong("classifiedIdToBeLoaded"))
        assertTrue(activity.isFinishing)

        val (other, home) = open("https://www.marketplace.example/hakkimizda")
        assertEquals(BrowsingFeaturedClassifiedsActivity::class.java.name, home.component!!.className)
        assertEquals(true to true, home.getBooleanExtra("showOther", false) to other.isFinishing)
    }

    /** The order-summary branch reads the activity's own FeatureFlagUseCase (seed route "/odeme" is "ParisPayment"). */
    @Test
    fun paymentLinkOpensTheWebOrderSummaryOnlyUnderItsFlag() {
        val (_, payment) = open("https://www.marketplace.example/odeme")
        assertEquals(SahiMainActivity::class.java.name, payment.component!!.className) // the app's payment route

        flags.value = DataResource.success(FeatureFlagModel.build(listOf(FeatureFlags.ORDER_SUMMARY_DESIGN_A.value)))
        val (activity, summary) = open("https://www.marketplace.example/odeme")
        assertEquals(InAppBrowserActivity::class.java.name to true, summary.component!!.className to activity.isFinishing)
    }

    /** The pro app's forwarding screen loads its own flags on create; a signed-out user is then asked to sign in. */
    @Test
    fun proLinkOfASignedOutUserOpensSignIn() {
        val (_, login) = open("https://www.marketplace.example/hakkimizda", ProUrlForwardingActivity::class.java)
        assertEquals(LoginRegisterRootActivity::class.java.name, login.component!!.className)
    }

    /**
     * A signed-in user's message link without a classified id falls back to the default page, chosen by the pro
     * screen's own AppConfigProvider (the app config's MAIN app: the home page, as a new task).
     */
    @Test
    fun proMessageLinkWithoutAClassifiedOfASignedInUserOpensTheDefaultPage() {
        legacyModel(server).signIn("seller@example.com", "Seller1234") // stored session, which the screen's model reads
        val (activity, home) = open("marketplace://message/yeni", ProUrlForwardingActivity::class.java)
        assertEquals(BrowsingFeaturedClassifiedsActivity::class.java.name, home.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
        assertTrue(activity.isFinishing)
    }
}
