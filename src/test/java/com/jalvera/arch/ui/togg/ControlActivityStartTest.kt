package com.jalvera.arch.ui.togg

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import com.android.dualscreen.sdk.MessageService
import com.jalvera.R
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity
import com.jalvera.common.clickableWithText
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The in-car control screen in the real application: its tiles act on the main screen the Application follows. */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class ControlActivityStartTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theMyAccountTileOpensTheAccountFromTheMainScreen() {
        val launcher = startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertSame(launcher, ToggActivityLifecycleCallbacks.currentMainActivity)

        // The control screen binds the dual-screen message service (on a device the system hands it the service's binder).
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MessageService::class.java),
            Robolectric.setupService(MessageService::class.java).onBind(Intent(app, MessageService::class.java)))
        val control = Robolectric.buildActivity(ControlActivity::class.java).create()
        shadowOf(Looper.getMainLooper()).idle()
        control.start().resume().visible()
        assertSame(launcher, ToggActivityLifecycleCallbacks.currentMainActivity)

        while (shadowOf(app).nextStartedActivity != null) Unit // the splash's own redirect
        clickableWithText(control.get(), app.getString(R.string.RG))!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The splash's redirect may come only now, on a busy machine: the tile's screen is among those started.
        val started = generateSequence { shadowOf(app).nextStartedActivity?.component?.className }.toList()
        assertTrue(started.toString(), MyAccountActivity::class.java.name in started)
    }
}
