package com.jalvera.app.main

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.carddetection.CardDetectionFragment
import com.jalvera.arch.ui.digitalauthentication.namecheck.NameCheckFragment
import com.jalvera.arch.ui.digitalauthentication.selectidentificationcard.SelectIdentificationCardFragment
import com.jalvera.arch.ui.digitalauthentication.stepintroduction.StepIntroductionFragment
import com.jalvera.arch.ui.digitalauthentication.stopauthinfo.StopAuthInfoFragment
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.awaitRow
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.arch.ui.account.register.MyAccountRegisterActivity
import com.jalvera.databinding.FragmentRegisterBinding
import com.jalvera.databinding.NameCheckFragmentBinding
import com.jalvera.databinding.StepIntroductionFragmentBinding
import com.jalvera.databinding.StopAuthInfoFragmentBinding
import com.jalvera.stubserver.StandInServer
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Screens of issue 31 opened where the program opens them, in the real application on the stand-in server. */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class ScreensFromTheStartTest {

    companion object {
        private var vm: String? = null

        /** Retrofit hands its answers to the main thread on a device, which it knows by the VM's name (as MyAccountStartTest). */
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() {
            vm = System.setProperty("java.vm.name", "Dalvik")
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    private val from by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun FragmentActivity.step() = supportFragmentManager.findFragmentById(R.id.If)

    @Test
    fun theIdentityCheckGoesFromItsInfoPageToTheCardCamera() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        (app as SahiApplication).appNavigatorProvider!!.openSellerScreen(from)
        val screen = startActivity(shadowOf(from).nextStartedActivity) as DigitalAuthenticationActivity

        assertTrue(runUntil(screen) { screen.step() is StopAuthInfoFragment })
        DataBindingUtil.getBinding<StopAuthInfoFragmentBinding>(screen.step()!!.requireView())!!.confirmButton.performClick()
        assertTrue("card choice", runUntil(screen) { screen.step() is SelectIdentificationCardFragment })
        val cards = screen.step()!!.requireView().findViewById<RecyclerView>(R.id.Ao)
        cards.awaitRow(0).itemView.performClick()
        assertTrue("name", runUntil(screen) { screen.step() is NameCheckFragment })
        val name = DataBindingUtil.getBinding<NameCheckFragmentBinding>(screen.step()!!.requireView())!!
        name.nameEditText.setText("Test User")
        name.submitButton.performClick()
        // The card photo's introduction, whose button opens the camera step: the flow ends there (a device).
        assertTrue("introduction", runUntil(screen) { screen.step() is StepIntroductionFragment })
        DataBindingUtil.getBinding<StepIntroductionFragmentBinding>(screen.step()!!.requireView())!!.continueButton.performClick()
        assertTrue("camera", runUntil(screen) { screen.step() is CardDetectionFragment })
        assertTrue("the detector's container", screen.step()!!.requireView().findViewById<android.view.View>(R.id.Zg) != null)
    }

    @Test
    fun theRegisterScreenOpensFromTheLoginWithItsPasswordRules() {
        (app as SahiApplication).appNavigatorProvider!!.openRegisterFlow(from, false, null)
        val login = startActivity(shadowOf(from).nextStartedActivity)
        login.findViewById<android.view.View>(R.id.register_button).performClick()
        val screen = startActivity(shadowOf(login).nextStartedActivity) as FragmentActivity
        assertTrue(screen is MyAccountRegisterActivity)

        // The rules view binds the rule item the screen keeps, and shows as the user goes to the password.
        lateinit var form: FragmentRegisterBinding
        assertTrue("the form", runUntil(screen) {
            screen.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.let { v -> DataBindingUtil.getBinding<FragmentRegisterBinding>(v) } }
                ?.also { form = it } != null
        })
        assertTrue("the rules", runUntil(screen) { form.passwordRulesView.dataBinding.mRuleItem != null })
        form.passwordInput.requestFocus()
        assertEquals(android.view.View.VISIBLE, form.passwordRulesView.visibility)
    }
}
