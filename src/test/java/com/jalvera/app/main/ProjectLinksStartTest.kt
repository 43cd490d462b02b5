package com.jalvera.app.main

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.jalvera.R
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailActivity
import com.jalvera.base.BaseActivity
import com.jalvera.bridge.descendants
import com.jalvera.bridge.textView
import com.jalvera.common.ServerForTheClass
import com.jalvera.common.composeTexts
import com.jalvera.common.png
import com.jalvera.common.runUntil
import com.jalvera.common.started
import com.jalvera.common.tapWhereDrawn
import com.jalvera.core.di.StandInApi
import com.jalvera.ui.supplementary.UrlForwardingActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A project's shared link opened in the real application on the stand-in server (as AppStartTest starts it), and the
 * project's floor plans. A class of its own: after the newer detail its floor plans open, the launcher of a later test
 * in the same JVM started no screen.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProjectLinksStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() = ServerForTheClass.answersOnTheMainThreadAsOnADevice()

        @JvmStatic
        @AfterClass
        fun stopServer() = ServerForTheClass.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheAppAtTheStandInServer() {
        ServerForTheClass.pointTheAppAtIt(app)
        BaseActivity.setForceUpdateCheckAllowed(false) // see AppStartTest
    }

    @After
    fun theAppsAnswersArrive() = ServerForTheClass.awaitTheAppsAnswers()

    /**
     * Sea Breeze Residences' link as its share gives it (the site's address and the server's path), opened in
     * the app: the project; each floor plan (its room type's tab tapped, then its page) opens its classified's detail.
     */
    @Test
    fun theSharedProjectLinkOpensTheProjectWhoseFloorPlansOpenTheirClassifieds() {
        val project = projectFromItsLink(7001)
        val name = app.getString(R.string.Ge, "Sea Breeze Residences") // its bar and each plan's price hold their values
        assertTrue(name, runUntil(project) { drawn(textView(project, name)) != null })
        val sections = project.window.decorView.descendants().filterIsInstance<RecyclerView>().first()
        for ((room, title) in listOf("2+1" to "2+1 garden flat, block B", "3+1" to "3+1 flat with sea view")) {
            fun tab() = drawn(project.window.decorView.descendants().filterIsInstance<TabLayout>()
                .flatMap { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! } }.firstOrNull { it.text == room }?.view)
            assertTrue(room, runUntil(project) { tab() != null || false.also { sections.scrollBy(0, sections.height / 3) } }) // he scrolls to the floor plans
            tapWhereDrawn(tab()!!)
            assertTrue(title, runUntil(project) { drawn(textView(project, title)) != null || false.also { sections.scrollBy(0, sections.height / 6) } })
            png(project.window.decorView, "projectFloorPlan$room")
            val prices = project.window.decorView.descendants().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.startsWith(app.getString(R.string.floor_plan_price, "")) }
            assertTrue("$prices", prices.any { Regex("\\d[.,]\\d{3}[.,]\\d{3}").containsMatchIn(it) })
            tapWhereDrawn(textView(project, title)!!)
            val intent = started(project)
            @Suppress("UNCHECKED_CAST")
            val detail = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            assertTrue(title, runUntil(detail.get()) { textView(detail.get(), title) != null || title in composeTexts(detail.get()) })
            detail.pause().stop().destroy() // he goes back to the project
        }
    }

    /** The project [id]'s link as its share gives it (the site's address and the server's path), opened in the app. */
    private fun projectFromItsLink(id: Int): EstateProjectsDetailActivity {
        val path = get("projects/$id/detail/mobile").let { JsonParser.parseString(it).asJsonObject["response"].asJsonObject["projectDetailUrl"].asString }
        val forwarding = Robolectric.buildActivity(UrlForwardingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example$path"))).setup().get()
        val opened = started(forwarding)
        assertEquals(EstateProjectsDetailActivity::class.java.name, opened.component?.className)
        return Robolectric.buildActivity(EstateProjectsDetailActivity::class.java, opened).setup().get()
    }

    private fun get(url: String) = StandInApi.authorizedClient(null).newCall(okhttp3.Request.Builder()
        .url(if (url.startsWith("http")) url else StandInApi.baseUrl(ServerForTheClass.server!!) + url).build()).execute().use { it.body!!.string() }

    private fun drawn(view: View?) = view?.takeIf { it.isShown && it.height > 0 && Rect().let { shown -> it.getGlobalVisibleRect(shown) && shown.height() == it.height } }

    /**
     * A project's about section: Sea Breeze Residences, which has a brochure, draws its brochure
     * button with its word, and a tap opens the brochure the server serves; Olive Park Homes, which has none, no button.
     */
    @Test
    fun theBrochureButtonShowsWhereTheProjectHasABrochureAndOpensIt() {
        val word = app.getString(R.string.about_project_brochure)
        val project = projectFromItsLink(7001)
        val sections = project.window.decorView.descendants().filterIsInstance<RecyclerView>().first()
        assertTrue("the brochure button", runUntil(project) { drawn(textView(project, word)) != null || false.also { sections.scrollBy(0, sections.height / 6) } })
        png(project.window.decorView, "projectBrochure")
        tapWhereDrawn(textView(project, word)!!)
        val brochure = started(project)
        assertEquals(Intent.ACTION_VIEW, brochure.action)
        assertTrue(brochure.dataString, get(brochure.dataString!!).contains("<h1>Sea Breeze Residences brochure</h1>"))
        val other = projectFromItsLink(7002)
        assertTrue("its about section", runUntil(other) { drawn(textView(other, "Garden homes among olive trees.")) != null })
        assertEquals(null, textView(other, word)?.takeIf { it.isShown })
    }
}
