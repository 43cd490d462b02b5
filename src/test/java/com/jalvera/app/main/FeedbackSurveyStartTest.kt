package com.jalvera.app.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.ListFragment
import androidx.recyclerview.widget.RecyclerView
import co.lanralia.feedback.presentation.activities.LanraliaActivity
import com.jalvera.R
import com.jalvera.arch.util.ui.ComplexListItem
import com.jalvera.common.ServerForTheClass
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.clickableWithText
import com.jalvera.common.launcherPastItsSplash
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.model.base.entity.Section
import com.jalvera.model.location.entity.Location
import com.jalvera.ui.publishing.PublishClassifiedActivity
import org.junit.AfterClass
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The publishing screen from the launcher's drawer (as MyAccountStartTest walks it) and the feedback survey after a posting, in the real application. */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class FeedbackSurveyStartTest {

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
    fun pointTheAppAtTheStandInServer() = ServerForTheClass.pointTheAppAtIt(app)

    /** The publishing screen from the drawer's item, resumed (see MyAccountStartTest), on the details step of Vehicles / Cars. */
    private fun detailsOfACar(): Pair<PublishClassifiedActivity, ListFragment> {
        val launcher = launcherPastItsSplash(app)
        val item = app.getString(com.jalvera.app.main.R.string.post_classified)
        assertTrue("drawer item", runUntil(launcher) { clickableWithText(launcher, item) != null })
        clickableWithText(launcher, item)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = generateSequence { shadowOf(launcher).nextStartedActivity }.first { it.component?.className == PublishClassifiedActivity::class.java.name }
        val screen = Robolectric.buildActivity(PublishClassifiedActivity::class.java, intent).create().start().resume().get()
        runUntil(screen, 3_000) { false } // the my-info answers of its start (each restores the first step)
        for ((tag, label) in listOf("step_start" to "Vehicles", "step_publish_category_step_by_step2" to "Cars")) {
            val list = step(screen, tag).view!!.findViewById<ListView>(R.id.publishing_fragment_step_by_step_content_listview)
            fun position() = (0 until (list.adapter?.count ?: 0)).firstOrNull { (list.adapter.getItem(it) as Section.Element.EnumValue).label == label }
            assertTrue(label, runUntil(screen) { position() != null })
            list.performItemClick(list.adapter.getView(position()!!, null, list), position()!!, 0)
        }
        return screen to step(screen, "step_classified_basic_info") as ListFragment
    }

    /** Types [text] into the details step's row [element] through its dialog. */
    private fun enter(screen: PublishClassifiedActivity, details: ListFragment, element: String, editText: Int, text: String) {
        val list = details.listView
        fun row() = (0 until list.count).firstOrNull { ((list.getItemAtPosition(it) as? ComplexListItem<*>)?.data as? Section.Element)?.name == element }
        assertTrue(element, runUntil(screen) { row() != null })
        list.performItemClick(list.adapter.getView(row()!!, null, list), row()!!, 0)
        val dialog = awaitOnMainLooper { (details.childFragmentManager.findFragmentByTag(element) as? DialogFragment)?.dialog as? AlertDialog }
        dialog.findViewById<EditText>(editText)!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The current step's fragment once its view is shown. */
    private fun step(screen: PublishClassifiedActivity, tag: String): Fragment {
        assertTrue("$tag, not " + PublishClassifiedActivity.getPublishingManager(screen).getCurrentStep()?.name,
            runUntil(screen) { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null })
        return screen.supportFragmentManager.findFragmentByTag(tag)!!
    }

    /** Taps the button that reads [text] on the dialog [tag] once it shows. */
    private fun answer(fragments: FragmentManager, tag: String, text: Int) {
        val dialog = awaitOnMainLooper { fragments.findFragmentByTag(tag)?.view }
        ArrayList<View>().also { dialog.findViewsWithText(it, app.getString(text), View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
    }

    /** A phone number in the title: the details step stays, and its toast tells the server's refusal of the title. */
    @Test
    fun theDetailsStepTellsWhyTheServerRefusedTheTitle() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val (screen, details) = detailsOfACar()
        enter(screen, details, "title", R.id.rS, "Hatchback, call 0532 123 45 67")
        enter(screen, details, "price", R.id.PD, "720000")
        details.view!!.findViewById<View>(R.id.uH).performClick()
        assertTrue("the toast", runUntil(screen) { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Title can't hold a phone number.", ShadowToast.getTextOfLatestToast())
        assertEquals("step_classified_basic_info", PublishClassifiedActivity.getPublishingManager(screen).getCurrentStep().name)
    }

    /** Posts a car from the drawer through every step (as MyAccountStartTest), to the success step. */
    private fun postACar(): PublishClassifiedActivity {
        val (screen, details) = detailsOfACar()
        enter(screen, details, "title", R.id.rS, "Hatchback, 2020, 40,000 km")
        enter(screen, details, "description", R.id.rS, "One owner, serviced.")
        enter(screen, details, "price", R.id.PD, "720000")
        details.view!!.findViewById<View>(R.id.uH).performClick()
        step(screen, "step_classified_address_info_index").view!!.findViewById<View>(R.id.address_info_select_location_button).performClick()
        val address = step(screen, "step_classified_address_info_input")
        for ((spinner, label) in listOf(R.id.address_basic_city_spinner to "Ankara", R.id.address_basic_town_spinner to "Cankaya")) {
            val view = address.view!!.findViewById<Spinner>(spinner)
            fun position() = (0 until (view.adapter?.count ?: 0)).firstOrNull { (view.adapter.getItem(it) as Location).label == label }
            assertTrue(label, runUntil(screen) { position() != null })
            view.setSelection(position()!!)
            view.onItemSelectedListener!!.onItemSelected(view, null, position()!!, 0) // unlaid out, the spinner tells no one
        }
        address.view!!.findViewById<View>(R.id.uH).performClick()
        step(screen, "step_classified_photo_info_gallery").view!!.findViewById<View>(R.id.BM).performClick()
        answer(screen.supportFragmentManager, "addPhotoLastWarning", R.string.du)
        step(screen, "step_classified_contact_info").view!!.findViewById<View>(R.id.uH).performClick()
        val preview = step(screen, "step_classified_preview").view!!
        preview.findViewById<CheckBox>(R.id.mS).isChecked = true
        preview.findViewById<View>(R.id.AG).performClick()
        val dopings = step(screen, "step_classified_dopings_modern")
        assertTrue("the dopings", runUntil(screen) { dopings.view!!.visibility == View.VISIBLE && dopings.view!!.findViewById<RecyclerView>(R.id.yl).adapter != null })
        dopings.view!!.findViewById<View>(R.id.sG).performClick()
        answer(dopings.childFragmentManager, "warningDialog", R.string.Mt)
        step(screen, "step_classified_success")
        return screen
    }

    /**
     * The first posting's success asks to rate the app (the rate-us dialog goes before the survey, and then waits its
     * period); the second's opens the survey on the service's page, with the new classified and its categories (its
     * parameters read the address the server's form gave).
     */
    @Test
    fun theSurveyOpensAfterAPostingWithWhatThePostingSent() {
        // The device is online (Robolectric's default network lacks the internet capability the SDK checks for).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val first = postACar()
        assertTrue("the rate-us dialog", runUntil(first) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val screen = postACar()

        // The SDK's set-up and trigger calls answered, it opens its survey screen on the service's page for that flow.
        val opened = awaitOnMainLooper { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == LanraliaActivity::class.java.name } }
        val survey = startActivity(opened)
        val page = Uri.parse(shadowOf(survey.findViewById<WebView>(co.lanralia.feedback.R.id.wv_lanralia)).lastLoadedUrl)
        assertEquals(ServerForTheClass.server!!.url() + "/web_feedback", page.scheme + "://" + page.encodedAuthority + page.path)
        val responses = String(Base64.decode(page.getQueryParameter("responses"), Base64.URL_SAFE))
        val classified = PublishClassifiedActivity.getPublishClassifiedModel(screen).getClassifiedMetaData()!!.getClassifiedId()
        assertTrue(responses, "\"classifiedid\":\"$classified\"" in responses && "\"categorylevel1\":\"Cars\"" in responses)
        assertTrue("the survey form", "name=\"rating\"" in URL(page.toString()).readText())
    }
}
