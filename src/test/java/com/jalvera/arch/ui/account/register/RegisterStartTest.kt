package com.jalvera.arch.ui.account.register

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.common.runUntil
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.account.login.LoginRegisterRootActivity
import com.jalvera.arch.ui.account.login.loginregister.LoginRegisterFragment
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity
import com.jalvera.common.signInThroughTheApp
import com.jalvera.databinding.FragmentRegisterBinding
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The register form in the real application on the stand-in server, opened as the login screen's register link opens it. */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class RegisterStartTest {

    companion object {
        /**
         * Holds whatever java.vm.name held before it was overwritten, since System.setProperty
         * returns the previous value; the per-test setup puts it back from here.
         */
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
        // Forcing the class to load runs its static platform detection now, while java.vm.name
        // still reads Dalvik; a class initializes only once per JVM, so later tests keep that
        // choice.
        Class.forName("retrofit2.Platform")
        // Restored only after the class load above, so Retrofit reads Dalvik while the rest of the
        // run sees the real VM name again.
        System.setProperty("java.vm.name", vm)
        // Each test gets its own server, and stopServer stops it after the test.
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Depth-first search of this view and its children for the first TextView whose text equals
     * the given string exactly; the result is null when nothing matches.
     */
    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

    @Test
    fun theFormSubmitsAndTheNewUserCanSignIn() {
        val screen = startActivity(MyAccountRegisterActivity.newIntent(app)) as FragmentActivity
        // single() fails the test unless exactly one RegisterFragment is attached.
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<RegisterFragment>().single()
        // The fragment's root view must come from data binding, otherwise getBinding returns null
        // and !! throws.
        val binding = DataBindingUtil.getBinding<FragmentRegisterBinding>(fragment.requireView())!!

        binding.firstNameEditText.setText("Deniz")
        binding.lastNameEditText.setText("Yilmaz")
        binding.emailInput.setText("deniz@example.com")
        binding.passwordInput.setText("Deniz2024x")
        binding.acceptCheckBox.isChecked = true
        binding.kvkkCheckBox.isChecked = true
        binding.submitButton.performClick()

        // The e-mail check answers with the address, which the screen asks the user to confirm.
        fun confirmation() = fragment.childFragmentManager.findFragmentByTag("dialogTagEmailConfirmation") as DialogFragment?
        assertTrue("confirmation", runUntil(screen) { confirmation()?.dialog?.window?.decorView?.withText("Yes, it is right") != null })
        // Looked up again rather than kept from the wait, since runUntil only reports whether the
        // condition came true.
        confirmation()!!.dialog!!.window!!.decorView.withText("Yes, it is right")!!.performClick()
        // A successful registration closes the screen, so isFinishing is the sign that the server
        // accepted it.
        assertTrue("registered", runUntil(screen) { screen.isFinishing })

        // He signs in; his my-account screen gets his my-info (with his sign-up time) and shows its menu.
        signInThroughTheApp(app, "deniz@example.com", "Deniz2024x")
        val account = startActivity(MyAccountActivity.createIntent(app))
        val menu = account.findViewById<RecyclerView>(R.id.zz)
        // Seven is the lowest item count accepted as a loaded menu; an adapter not yet set counts
        // as zero.
        assertTrue("his menu", runUntil(account) { (menu.adapter?.itemCount ?: 0) >= 7 })
    }

    @Test
    fun anAddressWithDotConInsideIsTaken() {
        val screen = startActivity(MyAccountRegisterActivity.newIntent(app)) as FragmentActivity
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<RegisterFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentRegisterBinding>(fragment.requireView())!!

        binding.firstNameEditText.setText("Can")
        binding.lastNameEditText.setText("Conker")
        binding.emailInput.setText("can.conker@example.com")
        binding.passwordInput.setText("Conker2024x")
        binding.acceptCheckBox.isChecked = true
        binding.kvkkCheckBox.isChecked = true
        binding.submitButton.performClick()

        // The address shows no format error, and the screen asks the user to confirm it.
        assertFalse("format error", binding.emailLayout.isErrorEnabled)
        // Same lookup as in the first test; here the test ends once the dialog shows, without
        // confirming.
        fun confirmation() = fragment.childFragmentManager.findFragmentByTag("dialogTagEmailConfirmation") as DialogFragment?
        assertTrue("confirmation", runUntil(screen) { confirmation()?.dialog?.window?.decorView?.withText("Yes, it is right") != null })
    }

    /** The register screen a link opens with its funnel (as openRouteWithParams opens it) hands that funnel, with the screen's track id, to its form. */
    @Test
    fun theRegisterFormGetsTheFunnelOfTheLinkThatOpenedIt() {
        // The funnel is built for the favorite-seller page so it can be recognised after the
        // hand-over.
        val funnel = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.FavoriteSeller)
        val screen = startActivity(LoginRegisterRootActivity.newIntent(app, false, trackId = "track-7", registerFunnelEdr = funnel)) as FragmentActivity
        val form = screen.supportFragmentManager.fragments.filterIsInstance<LoginRegisterFragment>().single()
        // The fragment receives the funnel as a parcelable argument under this key; a missing one
        // gives null and the asserts below fail.
        val handed = form.requireArguments().getParcelable<RegisterFunnelEdr>("BUNDLE_REGISTER_FUNNEL_EDR")
        assertEquals(RegisterFunnelEdr.RegisterPage.FavoriteSeller, handed?.page)
        // The track id passed to the activity must arrive inside the handed funnel as uniqTrackId.
        assertEquals("track-7", handed?.uniqTrackId)
    }
}
