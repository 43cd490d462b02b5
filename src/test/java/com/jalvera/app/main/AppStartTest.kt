package com.jalvera.app.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.common.clickableWithText
import com.jalvera.ui.developer.DeveloperSettingsActivity
import com.jalvera.ui.supplementary.InAppBrowserActivity
import java.net.HttpURLConnection
import java.net.URL
import com.jalvera.common.composeRoots
import com.jalvera.common.runUntil
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.stubserver.StandInServer
import java.io.File
import java.lang.reflect.Method
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * The program's start as a user meets it: the Application and the launcher come from the manifest,
 * the app talks to the stand-in server on this machine (the client_base_url setting points it
 * there), the splash opens the home screen, and the drawer opens the main routes. The start test
 * leaves target/start/splash.png, first-screen.png and first-screen.txt.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class AppStartTest {

    /**
     * On a device the manifest's content providers (FirebaseInitProvider starts FirebaseApp) are
     * created before the Application's onCreate; Robolectric does so only when asked. A device's
     * process also has a handler for uncaught exceptions, which Crashlytics hands them on to; on
     * this JVM it would end the JVM instead (Firebase sessions' messages to a service that
     * Robolectric binds without a binder fail on a background thread): they are printed. A device's Play services
     * answer the app's push token request (givePlayServicesPushRegistration).
     */
    class WithContentProviders(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
            super.beforeTest(sandbox, method, bootstrappedMethod)
            // The device's Play services for the push token (RealApplication.kt), in the test's class loader.
            bootstrappedMethod.declaringClass.classLoader.loadClass("com.jalvera.common.RealApplicationKt")
                .getMethod("givePlayServicesPushRegistration").invoke(null)
        }

        /**
         * The test's Application ends here, as its process would; the socket.io library keeps the sockets it opened in a
         * static map of its own, where they would go on reconnecting to the stopped server for the next test in this JVM
         * (each attempt posts the app's connection trace to that server's port, and the failure comes back on the main
         * looper the next test runs on, where each Crashlytics handler the earlier Applications chained holds it for
         * seconds): they are closed, and the next test starts with the printing handler alone (see beforeTest).
         */
        override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
            val loader = bootstrappedMethod.declaringClass.classLoader
            val managers = loader.loadClass("io.socket.client.IO")
                .getDeclaredField("managers").apply { isAccessible = true }.get(null) as MutableMap<*, *>
            managers.values.forEach { manager -> // on the library's own event thread, as its disconnect does
                loader.loadClass("io.socket.thread.EventThread").getMethod("exec", Runnable::class.java).invoke(null, Runnable {
                    manager!!.javaClass.getDeclaredMethod("close").apply { isAccessible = true }.invoke(manager)
                })
            }
            managers.clear()
            super.afterTest(method, bootstrappedMethod)
        }
    }


    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAppStartsFromItsManifestAndShowsItsFirstScreen() {
        assertEquals(app.javaClass.name, app.packageManager.getApplicationInfo(app.packageName, 0).className)
        val launcher = startLauncher()

        // The splash: its two images are on screen, and it has not moved on yet.
        assertTrue("splash images", onScreenNodes(launcher).count { it.config.getOrNull(SemanticsProperties.Role) == Role.Image } >= 2)
        assertTrue(shadowOf(launcher).peekNextStartedActivity() == null)
        screenshot(launcher, File(outDir(), "splash.png"))

        // After its delay the splash opens the home screen (navigateToMain) and closes itself.
        assertTrue("the splash opens the next screen", runUntil(launcher) { shadowOf(launcher).peekNextStartedActivity() != null })
        val home = shadowOf(launcher).nextStartedActivity
        assertEquals("com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity", home.component?.className)
        assertNotNull("declared in the manifest", app.packageManager.resolveActivity(home, 0))
        assertTrue(launcher.isFinishing)

        val first = start(home)
        // The home screen lists the server's showcase.
        assertTrue("the showcase", runUntil(first) { "Family car, 2018, 80,000 km" in visibleTexts(first) })
        assertFalse("the offline strip", first.findViewById<View>(com.jalvera.R.id.upper_container).isShown)
        runUntil(first, 2_000) { false } // the rest of its first answers from the server
        val texts = visibleTexts(first)
        screenshot(first, File(outDir(), "first-screen.png"))
        File(outDir(), "first-screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
    }

    @Test
    fun theDrawerOpensTheMainRoutes() {
        val launcher = startLauncher()
        assertTrue("the splash's redirect", runUntil(launcher, 60_000) { launcher.isFinishing }) // before the taps, which it would follow
        val routes = linkedMapOf(
            R.string.home to "com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity",
            R.string.my_account to "com.jalvera.arch.ui.account.myaccount.MyAccountActivity",
            R.string.post_classified to "com.jalvera.ui.publishing.PublishClassifiedActivity",
            R.string.services to launcher.javaClass.name,
        )
        // The drawer lists its items once the categories and the auction touch point came from the server.
        assertTrue("drawer items", runUntil(launcher) { clickableWithText(launcher, app.getString(R.string.services)) != null })

        for ((title, activityName) in routes) {
            while (shadowOf(launcher).nextStartedActivity != null) Unit // the splash's own redirect
            clickableWithText(launcher, app.getString(title))!!.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()

            val started = shadowOf(launcher).nextStartedActivity
            assertNotNull(app.getString(title), started)
            assertEquals(activityName, started.component?.className)
            assertNotNull("declared in the manifest", app.packageManager.resolveActivity(started, 0))
            if (title == R.string.services) {
                // The services route is a Compose destination of the launcher, named by its argument.
                @Suppress("DEPRECATION")
                assertEquals("Sahi360ServicesArg", started.extras?.get("arg")?.javaClass?.simpleName)
            }
        }

        // The auction touch point's item opens its page on the server in the in-app browser.
        clickableWithText(launcher, "Sell your car by auction")!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val browser = shadowOf(launcher).nextStartedActivity
        assertEquals(InAppBrowserActivity::class.java.name, browser.component?.className)
        val page = URL(browser.getStringExtra(InAppBrowserActivity.bundleUrl)).openConnection() as HttpURLConnection
        assertEquals(listOf(server.url() + "/otobid", 200), listOf(page.url.toString().substringBefore("?"), page.responseCode))
    }

    /**
     * The DEV build: two taps on the splash open the developer settings instead of the home screen. What the user sets
     * there is stored; the server choice then restarts the app (DeveloperUtil.restartApp, 1.5 s later on the main
     * looper, which the test does not run so far: its exit would end this JVM).
     */
    @Test
    fun twoTapsOnTheSplashOpenTheDeveloperSettings() {
        val launcher = startLauncher()
        val splash = onScreenNodes(launcher).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        repeat(2) { splash.config[SemanticsActions.OnClick].action!!.invoke() }
        assertTrue("the splash opens the next screen", runUntil(launcher, 60_000) { shadowOf(launcher).peekNextStartedActivity() != null })
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(DeveloperSettingsActivity::class.java.name, next.component?.className)
        assertNotNull("declared in the manifest", app.packageManager.resolveActivity(next, 0))

        val settings = start(next)
        settings.findViewById<EditText>(com.jalvera.R.id.developer_tb_no).setText("300")
        listOf(com.jalvera.R.id.developer_web_cookie, com.jalvera.R.id.developer_show_images, com.jalvera.R.id.developer_adjust_log)
            .forEach { settings.findViewById<View>(it).performClick() }
        settings.findViewById<EditText>(com.jalvera.R.id.developer_video_quality).setText("720")
        settings.findViewById<View>(com.jalvera.R.id.developer_server_apply).performClick()

        val expected = mapOf(
            "DEV_SERVER_URL" to "http://10.113.242.45:7082/classifieds-ral/rest", // test boxes above 255 on the .242 subnet
            "DEV_SERVER_LOCATION" to "x",
            "DEV_SERVER_LOCATION_URL" to "113",
            "DEV_WEB_COOKIE_ACTIVE" to true,
            "DEV_SHOW_IMAGES_ON_TB" to true,
            "DEV_ADJUST_LOG_ENABLE" to true,
            "DEV_VIDEO_COMPRESSION_QUALITY" to 720,
        )
        assertEquals(expected, SharedPreferencesProvider.getDeveloperPreferences(app).all.filterKeys { it in expected })
    }

    /** The launcher the manifest names, started with its launcher intent. */
    private fun startLauncher(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("a launcher activity in the manifest", intent)
        assertEquals("com.jalvera.app.main.ui.SahiMainActivity", intent!!.component?.className)
        return start(intent)
    }

    private fun start(intent: Intent): Activity = startActivity(intent).also { runUntil(it, 100) { false } }

    /** The Compose nodes (unmerged) that lie at least partly on the screen. */
    private fun onScreenNodes(activity: Activity): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode, width: Float, height: Float) {
            val bounds = node.boundsInRoot
            if (bounds.width > 0f && bounds.height > 0f && bounds.right > 0f && bounds.bottom > 0f &&
                bounds.left < width && bounds.top < height &&
                node.config.getOrNull(SemanticsProperties.InvisibleToUser) == null
            ) {
                nodes += node
            }
            node.children.forEach { walk(it, width, height) }
        }
        for (root in composeRoots(activity.window.decorView)) {
            if (root.view.isShown) {
                walk(root.semanticsOwner.unmergedRootSemanticsNode, root.view.width.toFloat(), root.view.height.toFloat())
            }
        }
        return nodes
    }

    /** The text on screen: shown TextViews, and the text of Compose nodes on the screen. */
    private fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(Rect())) texts += view.text.toString()
            if (view is ViewGroup && view !is ViewRootForTest) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        for (node in onScreenNodes(activity)) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) texts += it.text }
        }
        return texts
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val colours = (0 until bitmap.height step 8).flatMap { y -> (0 until bitmap.width step 8).map { x -> bitmap.getPixel(x, y) } }.toSet()
        assertTrue("${file.name} shows something", colours.size > 1)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun outDir(): File = File(System.getProperty("basedir") ?: ".", "target/start").apply { mkdirs() }
}
