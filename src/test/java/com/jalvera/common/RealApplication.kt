package com.jalvera.common

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.jalvera.api.Credentials
import com.jalvera.app.main.DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl
import com.jalvera.arch.data.Error
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.domain.account.impl.LoginUseCase
import com.jalvera.arch.domain.account.impl.LogoutUseCase
import com.jalvera.arch.util.network.BaseUrlUtils
import com.jalvera.bridge.descendants
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.model.base.client.response.LoginResult
import com.jalvera.normalapp.ui.SahiNormalActivity
import com.jalvera.stubserver.StandInServer
import com.google.android.gms.iid.PushRegistrationService
import com.squareup.picasso.Picasso
import dagger.hilt.internal.GeneratedComponentManager
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/*
 * For tests that start the program's own Application (AppStartTest.WithContentProviders): the stand-in server it
 * talks to, its sign-in, and its activities.
 */

/**
 * Starts the stand-in server on a port the app's settings name: client_base_url, the DEV build's developer setting
 * DEV_SERVER_URL (the host a failed call is retried on, and where SocketManager finds the live auction socket, which the
 * server serves at its own "/socket.io/") and the feedback survey SDK's feedback_base_url. The settings
 * are written before the server starts: the Application has already sent its first calls off to background threads.
 */
fun startStandInServerFor(app: Application, port: Int = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }): StandInServer {
    BaseUrlUtils.setClientBaseUrl(app, "http://127.0.0.1:$port")
    SharedPreferencesProvider.getDeveloperPreferences(app).edit()
        .putString("DEV_SERVER_URL", "http://127.0.0.1:$port/classifieds-ral/rest").commit()
    app.getSharedPreferences("base_url_preferences", Context.MODE_PRIVATE).edit()
        .putString("feedback_base_url", "http://127.0.0.1:$port").commit()
    return StandInServer.start(port)
}

/**
 * The set-up of the start tests that keep one stand-in server for their class (the app's legacy clients keep the address
 * they first met in static fields). Retrofit hands its answers to the main thread, as on a device: it knows the device
 * by the VM's name, which this JVM gives until Retrofit has set itself up.
 */
object ServerForTheClass {
    private var vm: String? = null

    var server: StandInServer? = null
        private set

    /** The class's port: a failed test's second run starts its own server there, where the legacy clients still call. */
    private var port: Int? = null

    /** For the class's @BeforeClass. */
    fun answersOnTheMainThreadAsOnADevice() {
        vm = System.setProperty("java.vm.name", "Dalvik")
    }

    /** For each test's @Before: the app (and Picasso, whose content provider does not start here) on the class's server. */
    fun pointTheAppAtIt(app: Application) {
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        server?.let { BaseUrlUtils.setClientBaseUrl(app, it.url()) }
            ?: run { server = port?.let { startStandInServerFor(app, it) } ?: startStandInServerFor(app).also { port = java.net.URI(it.url()).port } }
    }

    /**
     * For each test's @After: the answers its screens still wait for (the app's calls, handed to the main looper) come
     * while its Application lives: until no thread is in an HTTP call and the main looper has had nothing to run for a
     * second (at most 20 s). Later, they would run in the next test's start, before Robolectric made its ActivityThread
     * (a list row inflated there threw).
     */
    fun awaitTheAppsAnswers() {
        val main = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        var quiet = 0
        while (quiet < 20 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            val calling = Thread.getAllStackTraces().values.any { trace -> trace.any { it.className.startsWith("okhttp3.internal.connection.RealCall") } }
            if (calling || !main.isIdle) { main.idle(); quiet = 0 } else quiet++
        }
    }

    /** For the class's @AfterClass: a failed test is run again in this JVM after the class, and starts a server of its own on the class's port. */
    fun stop() {
        server?.stop()
        server = null
    }
}

/** The legacy navigator, as the app's activities are injected with it. */
fun legacyNavigator(): LegacyAppNavigatorProvider =
    Robolectric.buildActivity(SahiNormalActivity::class.java).create().let { it.get().legacyAppNavigatorProvider.also { _ -> it.destroy() } }

/** A plain screen to call the legacy navigator from. */
fun plainScreen(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

/** What the activity started last, once it started a screen. */
fun started(by: Activity): Intent {
    assertTrue("a screen started", runUntil(by) { shadowOf(by).peekNextStartedActivity() != null })
    return shadowOf(by).nextStartedActivity
}

/** A finger's tap (down, then up) on the middle of the view's shown part, given to its window: what is drawn on top there takes it. */
fun tapWhereDrawn(view: View) {
    val shown = Rect()
    assertTrue("shown", view.isShown && view.getGlobalVisibleRect(shown))
    tapAt(view.rootView, shown.exactCenterX(), shown.exactCenterY())
}

/** The shown view of any window that reads [text] (a spinner's open list too). */
fun shownText(text: String): View? = WindowManagerGlobal.getInstance().windowViews.flatMap { it.descendants() }
    .firstOrNull { it is TextView && it.text.toString() == text && it.isShown }

/** The window of [view] drawn, as AppStartTest draws (a pager's scroll moves on as it is drawn); with a [name], into target/start/[name].png. */
fun png(view: View, name: String? = null) {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    name?.let { java.io.File("target/start").apply { mkdirs() }.resolve("$it.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

/** A finger's tap (down, then up) at ([x], [y]) of the window whose [root] is given: what is drawn on top there takes it. */
fun tapAt(root: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }
}

/** A finger held on the middle of the view's shown part past the long-press time, then lifted: what is drawn on top there takes it. */
fun longPressWhereDrawn(view: View) {
    val shown = Rect()
    assertTrue("shown", view.isShown && view.getGlobalVisibleRect(shown))
    val down = SystemClock.uptimeMillis()
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100L))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0))
}

/**
 * The launcher the manifest names, once its splash has opened the home screen and closed itself (a second after it
 * shows, later on a busy machine), with what it started taken: a redirect that came after a tap on the drawer would be
 * taken for the screen the tap started.
 */
fun launcherPastItsSplash(app: Application): Activity {
    val launcher = startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    assertTrue("the splash's redirect", runUntil(launcher, 60_000) { launcher.isFinishing })
    while (shadowOf(launcher).nextStartedActivity != null) Unit
    return launcher
}

/** Signs the app in through its own login use case (the session its requests carry), from its Dagger component. */
fun signInThroughTheApp(app: Application, username: String, password: String) {
    val outcome = AtomicReference<Any>()
    SingletonCImpl.accessLoginUseCaseImpl((app as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl)
        .postLogin(Credentials(username, password, null), object : LoginUseCase.CallBack {
            override fun onLoginSuccess(result: LoginResult) = outcome.set(result)
            override fun onError(error: Error?) = outcome.set(error)
        })
    assertTrue(awaitOnMainLooper { outcome.get() } is LoginResult)
}

/** Signs the app out through its own logout use case, as its account screen does, so that another user may sign in (a second sign-in is ignored). */
fun signOutThroughTheApp(app: Application) {
    val outcome = AtomicReference<Any>()
    SingletonCImpl.accessLogoutUseCaseImpl((app as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl).logout(app, object : LogoutUseCase.CallBack {
        override fun onLogoutSuccess(result: Any) = outcome.set(result)
        override fun onError(error: Error?) = outcome.set(error ?: Unit)
    })
    awaitOnMainLooper { outcome.get() }
}

/** The activity the intent names, set up. */
@Suppress("UNCHECKED_CAST")
fun startActivity(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/**
 * The device's Google Play services, as far as the app's push token needs them (AppStartTest.WithContentProviders
 * gives them to each started Application): the package, of a version that takes token requests through a bound
 * messenger, and its registration service (stubs/, PushRegistrationService) bound for the REGISTER intent, so that
 * FirebaseMessaging's token task answers as on a device.
 */
fun givePlayServicesPushRegistration() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = PushRegistrationService.PACKAGE
        @Suppress("DEPRECATION")
        versionCode = 12_451_000
        applicationInfo = ApplicationInfo().apply { packageName = PushRegistrationService.PACKAGE }
    })
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        Intent(PushRegistrationService.ACTION_REGISTER).setPackage(PushRegistrationService.PACKAGE),
        ComponentName(PushRegistrationService.PACKAGE, PushRegistrationService::class.java.name),
        PushRegistrationService().onBind(null),
    )
}

