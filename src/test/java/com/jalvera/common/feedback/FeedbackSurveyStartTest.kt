package com.jalvera.common.feedback

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Base64
import android.webkit.WebView
import co.lanralia.feedback.R
import co.lanralia.feedback.presentation.activities.LanraliaActivity
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.stubserver.StandInServer
import dagger.hilt.internal.GeneratedComponentManager
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The feedback survey after a posted classified, in the real application, from the survey service's stand-in. */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class FeedbackSurveyStartTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theSurveyOpensOnItsTriggerWithWhatThePostingSent() {
        // The device is online (Robolectric's default network lacks the internet capability the SDK checks for).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })

        // The survey SuccessFragment is injected with (FeedbackModule's SDK manager), shown as it shows it.
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl
        val feedback = component.provider105.get() as LanraliaFeedback
        feedback.setExtraData(hashMapOf("classifiedId" to "900001", "categoryId" to "3517"))
        feedback.show()

        // The SDK's set-up and trigger calls answered, it opens its survey screen on the service's page for that flow.
        val started = awaitOnMainLooper { shadowOf(app).nextStartedActivity }
        assertEquals(LanraliaActivity::class.java.name, started.component?.className)
        val survey = startActivity(started)
        val page = Uri.parse(shadowOf(survey.findViewById<WebView>(R.id.wv_lanralia)).lastLoadedUrl)
        assertEquals(server.url() + "/web_feedback", page.scheme + "://" + page.encodedAuthority + page.path)
        val responses = String(Base64.decode(page.getQueryParameter("responses"), Base64.URL_SAFE))
        assertTrue(responses, "\"classifiedId\":\"900001\"" in responses && "\"clienttype\":\"Android\"" in responses)
        assertTrue("the survey form", "name=\"rating\"" in URL(page.toString()).readText())
    }
}
