package com.jalvera.bridge

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.semantics.SemanticsActions
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.base.BaseActivity
import com.jalvera.arch.util.network.BaseUrlUtils
import com.jalvera.arch.util.ui.ComplexListItem
import com.jalvera.common.clickableWithText
import com.jalvera.common.composeTexts
import com.jalvera.common.runUntil
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity
import com.squareup.picasso.Picasso
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A category of the launcher's drawer, in the real application on the stand-in server (as LegacyNavigatorStartTest):
 * in a JVM of its own, since after other tests there the launcher at times stayed blank for a minute.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class DrawerCategoryStartTest {

    companion object {
        private var vm: String? = null

        /** One server for the class: the app's legacy clients keep the address they first met in static fields. */
        private var server: StandInServer? = null

        /** As MyAccountStartTest: Retrofit hands its answers to the main thread, as on a device. */
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() {
            vm = System.setProperty("java.vm.name", "Dalvik")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
            server = null // a failed test is run again in this JVM after the class: it starts a server of its own
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The first screen of a started Application takes long on a busy machine. */
    private val FIRST_SCREEN = 60_000L

    @Before
    fun pointTheAppAtTheStandInServer() {
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) } // its content provider, which gives it the app, does not start here
        BaseActivity.setForceUpdateCheckAllowed(false) // see AppStartTest
        server?.let { BaseUrlUtils.setClientBaseUrl(app, it.url()) } ?: run { server = startStandInServerFor(app) }
    }

    private fun launcher(): Activity = startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private fun click(activity: Activity, text: String) {
        assertTrue(composeTexts(activity).toString(), runUntil(activity, FIRST_SCREEN) { clickableWithText(activity, text) != null })
        while (shadowOf(activity).nextStartedActivity != null) Unit // what it started before
        clickableWithText(activity, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun started(by: Activity): Intent {
        assertTrue("a screen started", runUntil(by) { shadowOf(by).peekNextStartedActivity() != null })
        return shadowOf(by).nextStartedActivity
    }

    /** The screen of that class among those started (the splash's redirect to the home may come after a tap). */
    private fun started(by: Activity, screen: Class<out Activity>): Intent {
        var intent: Intent? = null
        assertTrue(screen.simpleName, runUntil(by) {
            generateSequence { shadowOf(by).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }?.also { intent = it } != null
        })
        return intent!!
    }

    @Test
    fun aDrawerCategoryOpensItsCategoryWhoseResultsAreThatCategorysAlone() {
        val launcher = launcher()
        click(launcher, "Vehicles")
        val category = startActivity(started(launcher, BrowsingCategorySelectionActivity::class.java)) as BrowsingCategorySelectionActivity
        assertEquals("Vehicles", category.title.toString())

        // The list's "all" row, once the category's children came from the server.
        val list = category.findViewById<ListView>(android.R.id.list)
        val all = { (0 until (list.adapter?.count ?: 0)).firstOrNull { (list.adapter.getItem(it) as? ComplexListItem<*>)?.type == 2 } }
        assertTrue(runUntil(category) { all() != null })
        list.performItemClick(list.adapter.getView(all()!!, null, list), all()!!, 0)
        val results = started(category)
        assertEquals(listOf("3517"), results.getParcelableArrayListExtra<CategoryObject>("categoryPath")!!.map { it.categoryId })

        // A result's row opens the classified's legacy detail with its content.
        val search = startActivity(results)
        val scooter = "City scooter, 125 cc"
        assertTrue("the results", runUntil(search) { textView(search, scooter) != null })
        val row = generateSequence(textView(search, scooter) as View) { it.parent as? View }.first { it.parent is ListView }
        (row.parent as ListView).let { it.performItemClick(row, it.getPositionForView(row), 0) }
        val detail = startActivity(started(search)) as FragmentActivity
        assertDetailShows(detail)
    }
}
