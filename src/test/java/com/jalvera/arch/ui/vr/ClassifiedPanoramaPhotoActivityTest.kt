package com.jalvera.arch.ui.vr

import android.os.Bundle
import android.widget.ImageView
import com.jalvera.common.HiltTestHost
import com.jalvera.stubserver.StandInServer
import com.squareup.picasso.Picasso
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The classified's panorama screen: its photo, shown again when the app comes back after the system ended its process. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class ClassifiedPanoramaPhotoActivityTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun thePanoramaIsShownAgainAfterTheProcessIsRestored() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }  // its content provider, which gives it the app, does not start here
        val intent = ClassifiedPanoramaPhotoActivity.newIntent(app, "https://images.example/panorama/1.jpg")
        val first = Robolectric.buildActivity(ClassifiedPanoramaPhotoActivity::class.java, intent).setup()
        val state = Bundle().also { first.saveInstanceState(it) }
        first.pause().stop().destroy()
        // A new process: the screen and its fragment come back from the saved state, with a new view model.
        val restored = Robolectric.buildActivity(ClassifiedPanoramaPhotoActivity::class.java, intent).setup(state).get()
        val fragment = restored.supportFragmentManager.fragments.single() as ClassifiedPanoramaPhotoFragment
        assertTrue("the panorama", fragment.binding.get().container.getChildAt(0) is ImageView)
    }
}
