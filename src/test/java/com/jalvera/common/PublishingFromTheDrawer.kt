package com.jalvera.common

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.ListFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.util.ui.ComplexListItem
import com.jalvera.base.BaseActivity
import com.jalvera.model.base.entity.Section
import com.jalvera.ui.publishing.PublishClassifiedActivity
import com.jalvera.ui.view.showcaseview.ShowcaseView
import org.junit.Assert.assertTrue
import java.util.WeakHashMap
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/*
 * Test support: the publishing wizard as a user goes through it from the launcher's drawer (MyAccountStartTest,
 * FeedbackSurveyStartTest).
 */

/** The drawer's post-classified item: the publishing screen it starts. */
fun openPublishingFromTheDrawer(app: Application): PublishClassifiedActivity {
    val launcher = launcherPastItsSplash(app)
    val item = app.getString(com.jalvera.app.main.R.string.post_classified)
    assertTrue("drawer item", runUntil(launcher) { clickableWithText(launcher, item) != null })
    clickableWithText(launcher, item)!!.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
    val intent = generateSequence { shadowOf(launcher).nextStartedActivity }.firstOrNull { it.component?.className == PublishClassifiedActivity::class.java.name }
    assertTrue("the publishing screen started", intent != null)
    // resumed, not made visible: measuring its window stops in a ConstraintLayout (a child's anchor is missing)
    val screen = Robolectric.buildActivity(PublishClassifiedActivity::class.java, intent).create().start().resume()
    return screen.get().also { opened[it] = screen }
}

private val opened = WeakHashMap<PublishClassifiedActivity, ActivityController<PublishClassifiedActivity>>()

/**
 * The publishing screen drawn from its current step on, as AppStartTest draws (its window made visible), so its
 * controls are tapped where drawn; the one-off showcases its first step put over it (ShowCaseUtils, one each time that
 * step showed) are closed by their OK buttons, the top one first, as a new user does before anything else.
 */
fun drawn(screen: PublishClassifiedActivity) {
    opened.getValue(screen).visible()
    shadowOf(Looper.getMainLooper()).idle()
    withoutItsOverlay(screen)
    val decor = screen.window.decorView as ViewGroup
    for (showcase in decor.children.filterIsInstance<ShowcaseView>().toList().asReversed()) {
        tapWhereDrawn(showcase.children.filterIsInstance<Button>().single())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the showcase closed", !showcase.isShowing)
    }
}

/**
 * The screen once it has no loading overlay to show: while a request it waits for is under way (the price's additional
 * cost, a step's choices, the user's info; the older detail's similar classifieds, asked for once its detail has come)
 * its blocking count is up and a clickable overlay covers it (once its window is shown) and takes a finger's tap, as on
 * a device.
 */
fun withoutItsOverlay(screen: BaseActivity<*>) {
    assertTrue("its loading overlay gone", runUntil(screen) { screen.blockingOperationCount == 0 })
}

/**
 * The screen once its start has settled: its feature flags have come (each value it is given asks for the user's info
 * again, and each my-info answer restores the first step) and those answers are in (no loading overlay).
 */
fun settled(screen: PublishClassifiedActivity) {
    assertTrue("its feature flags", runUntil(screen) { screen.featureFlagUseCase.featureFlags.value?.state == DataState.SUCCESS })
    withoutItsOverlay(screen)
}

/** A control a finger hits: drawn with its word, at least 48 dp high. */
fun tappable(view: View): View = view.also {
    assertTrue("a control with its word", it is TextView && it.text.isNotBlank())
    assertTrue("48 dp high", it.height >= 48 * it.resources.displayMetrics.density)
}

/** The current step's fragment once its view is shown. */
fun publishingStep(screen: PublishClassifiedActivity, tag: String): Fragment {
    assertTrue("$tag, not " + PublishClassifiedActivity.getPublishingManager(screen).getCurrentStep()?.name,
        runUntil(screen) { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null })
    return screen.supportFragmentManager.findFragmentByTag(tag)!!
}

/** Taps the category of the step's list that reads [label], once the step lists it. */
fun chooseCategory(screen: PublishClassifiedActivity, tag: String, label: String) {
    val list = publishingStep(screen, tag).view!!.findViewById<ListView>(R.id.publishing_fragment_step_by_step_content_listview)
    fun position() = (0 until (list.adapter?.count ?: 0)).firstOrNull { (list.adapter.getItem(it) as Section.Element.EnumValue).label == label }
    assertTrue("$label on $tag", runUntil(screen) { position() != null })
    list.performItemClick(list.adapter.getView(position()!!, null, list), position()!!, 0)
}

/** The publishing screen from the drawer, its category walk (each level's choices from the server) to Cars' details step. */
fun carDetailsStep(app: Application): Pair<PublishClassifiedActivity, ListFragment> {
    val screen = openPublishingFromTheDrawer(app)
    settled(screen)
    chooseCategory(screen, "step_start", "Vehicles")
    chooseCategory(screen, "step_publish_category_step_by_step2", "Cars")
    return screen to publishingStep(screen, "step_classified_basic_info") as ListFragment
}

/** Types [text] into the details step's row [element] through the input dialog the row opens. */
fun enterDetail(screen: PublishClassifiedActivity, details: ListFragment, element: String, editText: Int, text: String) {
    val list = details.listView
    fun row() = (0 until list.count).firstOrNull { ((list.getItemAtPosition(it) as? ComplexListItem<*>)?.data as? Section.Element)?.name == element }
    assertTrue(element, runUntil(screen) { row() != null })
    list.performItemClick(list.adapter.getView(row()!!, null, list), row()!!, 0)
    val dialog = awaitOnMainLooper { (details.childFragmentManager.findFragmentByTag(element) as? DialogFragment)?.dialog as? AlertDialog }
    dialog.findViewById<EditText>(editText)!!.setText(text)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** A step's control: a button with its word (these were bare views, or buttons without a word). */
fun worded(view: View): View = view.also { assertTrue("its word", (it as TextView).text.isNotBlank()) }

/** Taps the button that reads [text] on the dialog [tag] (its view, or its alert's window) once it shows. */
fun answerDialog(fragments: FragmentManager, tag: String, text: Int) {
    val dialog = awaitOnMainLooper { fragments.findFragmentByTag(tag)?.let { it.view ?: (it as? DialogFragment)?.dialog?.window?.decorView } }
    ArrayList<View>().also { dialog.findViewsWithText(it, dialog.context.getString(text), View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
}

/**
 * From the address step on, once the details are sent: the address chosen by hand, no photo, the contact step, the
 * preview, the save, what [onTheDopings] does on the dopings step, no doping, success.
 */
fun postFromTheAddressStep(screen: PublishClassifiedActivity, afterThePreview: () -> Unit = {}, onTheDopings: (Fragment) -> Unit = {}) {
    val dopings = dopingsStepFromTheAddressStep(screen, afterThePreview)
    onTheDopings(dopings)
    worded(dopings.view!!.findViewById(R.id.sG)).performClick()
    answerDialog(dopings.childFragmentManager, "warningDialog", R.string.Mt)
    publishingStep(screen, "step_classified_success")
}

/**
 * From the address step on, once the details are sent: the address chosen by hand, no photo, the contact step, the
 * preview, the save; the dopings step, once it lists the dopings.
 */
fun dopingsStepFromTheAddressStep(screen: PublishClassifiedActivity, afterThePreview: () -> Unit = {}): Fragment {
    contactStepFromTheAddressStep(screen).view!!.findViewById<View>(R.id.uH).performClick()
    return dopingsStepFromTheContactStep(screen, afterThePreview)
}

/**
 * From the address step on, once the details are sent: the address chosen by hand (what [afterTheCity] does on the
 * step once its city is chosen), no photo (what [onTheGallery] does on the gallery step first); the contact step, once
 * it shows.
 */
fun contactStepFromTheAddressStep(screen: PublishClassifiedActivity, onTheGallery: (Fragment) -> Unit = {}, afterTheCity: (Fragment) -> Unit = {}): Fragment {
    // the address: chosen by hand, its city, town and quarter each tapped in its spinner's drawn list (a spinner tells
    // its choice as it is laid out)
    System.setProperty("robolectric.useRealSpinnerSelection", "true")
    try {
        worded(publishingStep(screen, "step_classified_address_info_index").view!!.findViewById(R.id.address_info_select_location_button)).performClick()
        val address = publishingStep(screen, "step_classified_address_info_input")
        drawn(screen)
        for ((spinner, label) in listOf(R.id.address_basic_city_spinner to "Ankara", R.id.address_basic_town_spinner to "Cankaya", R.id.address_basic_district_spinner to "Bahcelievler")) {
            val view = address.view!!.findViewById<Spinner>(spinner)
            assertTrue(label, runUntil(screen) { view.isEnabled })
            tapWhereDrawn(view)
            assertTrue(label, runUntil(screen) { shownText(label) != null })
            tapWhereDrawn(shownText(label)!!)
            assertTrue(label, runUntil(screen) { view.selectedView?.findViewById<TextView>(R.id.gU)?.text.toString() == label }) // its closed row
            if (label == "Ankara") afterTheCity(address)
        }
        address.view!!.findViewById<View>(R.id.uH).performClick()
    } finally {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }
    // no photo: the gallery's next, and its warning's go-on button
    val gallery = publishingStep(screen, "step_classified_photo_info_gallery").also(onTheGallery)
    worded(gallery.view!!.findViewById(R.id.BM)).performClick()
    answerDialog(screen.supportFragmentManager, "addPhotoLastWarning", R.string.du)
    return publishingStep(screen, "step_classified_contact_info")
}

/** From the contact step's continue on: the preview, the save; the dopings step, once it lists the dopings. */
fun dopingsStepFromTheContactStep(screen: PublishClassifiedActivity, afterThePreview: () -> Unit = {}): Fragment {
    // the preview: the terms ticked, then publish
    val preview = publishingStep(screen, "step_classified_preview").view!!
    preview.findViewById<CheckBox>(R.id.mS).isChecked = true
    worded(preview.findViewById(R.id.AG)).performClick()
    afterThePreview()
    // saved and published: the dopings step
    val dopings = publishingStep(screen, "step_classified_dopings_modern")
    assertTrue("the dopings", runUntil(screen) { dopings.view!!.visibility == View.VISIBLE && dopings.view!!.findViewById<RecyclerView>(R.id.yl).adapter != null })
    return dopings
}
