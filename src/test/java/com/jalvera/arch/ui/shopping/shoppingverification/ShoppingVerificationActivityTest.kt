package com.jalvera.arch.ui.shopping.shoppingverification

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import com.jalvera.R
import com.jalvera.api.UserPreferences
import com.jalvera.arch.data.source.remote.ShoppingVerificationRemoteDataSource
import com.jalvera.arch.domain.shopping.impl.ShoppingCreateTransactionUseCaseImpl
import com.jalvera.arch.domain.shopping.impl.ShoppingGetCitiesUseCaseImpl
import com.jalvera.arch.domain.shopping.impl.ShoppingVerifyUserUseCaseImpl
import com.jalvera.arch.domain.user.impl.MyInfoUseCaseImpl
import com.jalvera.arch.ui.shopping.shoppingverification.verification.ShoppingUserVerificationFragment
import com.jalvera.arch.ui.shopping.shoppingverification.verification.ShoppingUserVerificationViewModel
import com.jalvera.arch.ui.shopping.shoppingverification.webview.VerificationWebViewFragment
import com.jalvera.arch.ui.shopping.shoppingverification.webview.VerificationWebViewViewModel
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.databinding.FragmentVerificationWebviewBinding
import com.jalvera.stubserver.StandInServer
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
 * A seller's identity check before selling: the terms must be accepted before the server's verification transaction
 * is created; its page then opens in the web view, and the secondary button cancels the flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class ShoppingVerificationActivityTest {

    /**
     * A new server per test instance; tearDown stops it after each test.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun acceptedTermsOpenTheServersVerificationPageAndCancelCloses() {
        // The same token goes to the app and to the service below, so both talk to the server as
        // the same seller.
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        // One source backs all three use cases built below.
        val source = ShoppingVerificationRemoteDataSource(StandInApi.newService(server, token))
        val route = ShoppingVerificationStartRoute.SHOPPING_MY_ACCOUNT
        // The SavedStateHandle holds the same route string that the intent carries, under the
        // "startRoute" key.
        app.provideViewModel(ShoppingVerificationViewModel::class) { ShoppingVerificationViewModel(SavedStateHandle(mapOf("startRoute" to route.route))) }
            .provideViewModel(ShoppingUserVerificationViewModel::class) {
                ShoppingUserVerificationViewModel(ShoppingVerifyUserUseCaseImpl(source), ShoppingCreateTransactionUseCaseImpl(source),
                    ShoppingGetCitiesUseCaseImpl(source), UserPreferences(app), MyInfoUseCaseImpl(app.userRepository))
            }.provideViewModel(VerificationWebViewViewModel::class) { VerificationWebViewViewModel() }
        // The activity is driven through create, start and resume only.
        val activity = Robolectric.buildActivity(ShoppingVerificationActivity::class.java, ShoppingVerificationActivity.newIntent(app, route))
            .create().start().resume().get()
        // At first the form must be the only fragment; single() fails otherwise.
        val form = activity.supportFragmentManager.fragments.single() as ShoppingUserVerificationFragment
        val binding = form.binding

        // terms not accepted: no transaction is started (a started one is loading at once)
        binding.firstInput.setText("Sam")
        binding.secondInput.setText("Seller")
        binding.primaryButton.performClick()
        // createTransactionState stays null because the checkbox has not been set yet.
        assertEquals(null, form.viewModel.uiState.value.createTransactionState)

        binding.checkBox.isChecked = true
        binding.primaryButton.performClick()
        // Waits until a VerificationWebViewFragment is attached and has a view; singleOrNull gives
        // null while none is present, or if more than one is.
        val web = awaitOnMainLooper { activity.supportFragmentManager.fragments.filterIsInstance<VerificationWebViewFragment>().singleOrNull()?.view }
        // The shadow WebView records the last URL passed to it, which is the page the flow opened.
        val url = shadowOf(DataBindingUtil.getBinding<FragmentVerificationWebviewBinding>(web)!!.webView).lastLoadedUrl
        // The URL is the failure message, so a wrong page shows its address; it must start with
        // this server's address and login path.
        assertTrue(url, url.startsWith(server.url() + "/classifieds-ral/rest/eids-government/login/"))

        // Popping the back stack removes the web page, leaving the form as the single fragment
        // again.
        activity.supportFragmentManager.popBackStackImmediate()
        (activity.supportFragmentManager.fragments.single() as ShoppingUserVerificationFragment).binding.secondaryButton.performClick()
        // Both the finishing flag and the result code are compared as one pair.
        assertEquals(true to Activity.RESULT_CANCELED, activity.isFinishing to shadowOf(activity).resultCode)
    }

    /** Turned (recreated) while the server's verification page shows, the flow stays on that page. */
    @Test
    fun aTurnedFlowKeepsItsVerificationPage() {
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        val source = ShoppingVerificationRemoteDataSource(StandInApi.newService(server, token))
        val route = ShoppingVerificationStartRoute.SHOPPING_MY_ACCOUNT
        app.provideViewModel(ShoppingVerificationViewModel::class) { ShoppingVerificationViewModel(SavedStateHandle(mapOf("startRoute" to route.route))) }
            .provideViewModel(ShoppingUserVerificationViewModel::class) {
                ShoppingUserVerificationViewModel(ShoppingVerifyUserUseCaseImpl(source), ShoppingCreateTransactionUseCaseImpl(source),
                    ShoppingGetCitiesUseCaseImpl(source), UserPreferences(app), MyInfoUseCaseImpl(app.userRepository))
            }.provideViewModel(VerificationWebViewViewModel::class) { VerificationWebViewViewModel() }
        // setup() runs the whole lifecycle up to visible, unlike the create/start/resume chain in
        // the first test.
        val controller = Robolectric.buildActivity(ShoppingVerificationActivity::class.java, ShoppingVerificationActivity.newIntent(app, route)).setup()
        val binding = (controller.get().supportFragmentManager.fragments.single() as ShoppingUserVerificationFragment).binding
        binding.firstInput.setText("Sam")
        binding.secondInput.setText("Seller")
        binding.checkBox.isChecked = true
        binding.primaryButton.performClick()
        // The web page fragment must be attached before recreate; otherwise the check below would
        // not test a recreation made while the page shows.
        awaitOnMainLooper { controller.get().supportFragmentManager.fragments.filterIsInstance<VerificationWebViewFragment>().singleOrNull()?.view }
        // recreate tears the activity down and builds a new one from its saved state.
        controller.recreate()
        // Checks the fragment now in R.id.fragment_container, not just any attached fragment.
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) is VerificationWebViewFragment)
    }
}
