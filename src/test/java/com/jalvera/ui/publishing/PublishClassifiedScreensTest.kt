package com.jalvera.ui.publishing

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.repository.ApplicationRepository
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.session.SessionFixture
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import com.jalvera.ui.publishing.fragment.CategorySelectionByWordFragment
import com.jalvera.ui.publishing.fragment.SelectCategoryTypeSelectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Publishing a classified through PublishClassifiedActivity's steps (PublishingManager), signed in as the seller on
 * the stand-in server. The flow is driven as far as its category steps: the first step and its choice of the word
 * search step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class PublishClassifiedScreensTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /** Created and started, not resumed: its resume sets the user's Crashlytics id, without a FirebaseApp here. */
    private fun openSignedIn(): PublishClassifiedActivity {
        val app = RuntimeEnvironment.getApplication() as HiltTestHost
        legacyModel(server).signIn("seller@example.com", "Seller1234") // stored session, read by the model built next
        app.startSignedOut(server).provide(FeatureFlagUseCase::class, object : FeatureFlagUseCase {
            override fun observeFeatureFlag() = MutableLiveData(DataResource.success(FeatureFlagModel.build(listOf<String>())))
            override fun enableFeatureFlag() {}
        })
        app.applicationRepository = withoutConstructor(ApplicationRepository::class.java, "featureFlagsData" to MediatorLiveData<Any>(),
            "remoteDataSource" to ApplicationRemoteDataSource(StandInApi.legacyServices(server), app.configProvider), "session" to SessionFixture.session(app))
        return Robolectric.buildActivity(PublishClassifiedActivity::class.java, Intent(app, PublishClassifiedActivity::class.java)).create().start().get()
    }

    @Test
    fun aNewClassifiedStartsOnTheCategoryStepWhoseTypeChoiceOpensTheWordSearchStep() {
        val activity = openSignedIn()
        val start = awaitOnMainLooper { activity.supportFragmentManager.findFragmentByTag("step_start")?.takeIf { it.view != null } }
        // the step shown in the activity's container, under the window's action bar, its breadcrumb filled by the step's onShow
        assertTrue(start is SelectCategoryTypeSelectionFragment && activity.supportActionBar != null)
        assertEquals(start.view, activity.findViewById<View>(R.id.a4).let { (it as android.view.ViewGroup).getChildAt(0) })
        assertTrue(start.view!!.findViewById<TextView>(R.id.publishing_fragment_step_by_step_breadcrumb_textview).text.isNotEmpty())

        start.view!!.findViewById<View>(R.id.EG).performClick()
        val byWord = awaitOnMainLooper { activity.supportFragmentManager.findFragmentByTag("step_select_category_by_word")?.takeIf { it.view != null } }
        assertTrue(byWord is CategorySelectionByWordFragment && activity.supportFragmentManager.fragments == listOf(byWord))
        assertEquals("", byWord!!.view!!.findViewById<EditText>(R.id.searchEditText).text.toString()) // no search text kept yet
        assertEquals("step_select_category_by_word", PublishClassifiedActivity.getPublishingManager(activity).getCurrentStep().name)
    }

    @Test
    fun theUsersInfoArrivingAgainKeepsTheStepReached() {
        val activity = openSignedIn()
        val start = awaitOnMainLooper { activity.supportFragmentManager.findFragmentByTag("step_start")?.takeIf { it.view != null } }
        start.view!!.findViewById<View>(R.id.EG).performClick()
        awaitOnMainLooper { activity.supportFragmentManager.findFragmentByTag("step_select_category_by_word")?.takeIf { it.view != null } }

        // the user's info, as each feature-flag emission fetches it again; its approved phone is stored in the session
        (activity.application as HiltTestHost).sahiSession = SessionFixture.session(activity.application)
        activity.handleMyInfo(Gson().fromJson("""{"capabilities":[],"meta":{"user":{"authenticatedMobilePhone":"5321234567"}}}""", MyInfoWrapper::class.java))
        assertEquals("step_select_category_by_word", PublishClassifiedActivity.getPublishingManager(activity).getCurrentStep().name)
    }
}

/** [type] made without its constructor, [fields] set: ApplicationRepository's asks FirebaseMessaging for a push token (no FirebaseApp here). */
private fun <T> withoutConstructor(type: Class<T>, vararg fields: Pair<String, Any>): T {
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    return type.cast(unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type)).also { made ->
        fields.forEach { (name, value) -> type.getDeclaredField(name).apply { isAccessible = true }.set(made, value) }
    }
}
