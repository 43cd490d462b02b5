package com.jalvera.arch.ui.account.myaccount

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.arch.ui.account.login.loginregister.LoginRegisterFragment
import com.jalvera.common.runUntil
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.normalapp.ui.SahiNormalActivity
import com.jalvera.stubserver.StandInServer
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

/**
 * The login screen's sign-in, in a JVM of its own: its screen closes once the app's push token has come, which the
 * stand-in Play services of an earlier test in the same JVM (MyAccountStartTest) may leave unanswered.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class LoginScreenStartTest {

    companion object {
        private var vm: String? = null

        /** Retrofit hands its answers to the main thread as on a device (see MyAccountStartTest). */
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

    /** A sign-in typed into the login screen (as navigateToLogin opens it) closes the screen, and my account then shows the user. */
    @Test
    fun aSignInOnTheLoginScreenClosesItAndMyAccountShowsTheUser() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        Robolectric.buildActivity(SahiNormalActivity::class.java).create().get().legacyAppNavigatorProvider.navigateToLogin(from)
        val login = startActivity(shadowOf(from).nextStartedActivity) as FragmentActivity
        val form = login.supportFragmentManager.fragments.filterIsInstance<LoginRegisterFragment>().last().binding!!.get()!!
        form.usernameEditText.setText("test@example.com")
        form.passwordEditText.setText("Test1234")
        form.emailLoginButton.performClick()
        assertTrue("the login screen closes", runUntil(login) { login.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

        val (_, screen) = openMyAccountFromTheDrawer(7)
        assertEquals("test@example.com", menuGroups(screen)[4][0].subtitleText.text.toString())
    }
}
