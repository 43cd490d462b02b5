/*
 * Opens SearchWithPhotoSuccessActivity with a view model whose recognition use case only captures
 * its callback, so the test decides when the answer arrives. The main looper is first advanced by
 * 1500 ms, then the recognition answer is given. The blurred bitmap comes last, handed straight to
 * the fragment's Picasso target. The test passes once the loading dialog is no longer added.
 */
package com.jalvera.arch.ui.services.searchwithphoto.success

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.jalvera.arch.domain.services.VehicleImageRecognitionUseCase
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.model.publishing.response.MilanoResult
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse
import com.jalvera.stubserver.StandInServer
import com.squareup.picasso.Picasso
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The photo search's found page: the vehicle recognised, its blurred photo ready last, the page is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class SearchWithPhotoSuccessActivityTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aBlurReadyAfterTheDelayAndTheResultRevealsThePage() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        // Picasso's setSingletonInstance throws if a singleton is already set, as after an earlier
        // test in the same process; runCatching ignores that.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        var answer: VehicleImageRecognitionUseCase.VehicleImageRecognitionCallback? = null
        app.provideViewModel(SearchWithPhotoSuccessViewModel::class) {
            // The lambda only keeps the callback and sends no request, so the answer comes from
            // the test alone.
            SearchWithPhotoSuccessViewModel(VehicleImageRecognitionUseCase { _, callback -> answer = callback })
        }
        // The photo file does not exist; the bitmap is handed to the target directly below instead
        // of being loaded.
        val activity = Robolectric.buildActivity(SearchWithPhotoSuccessActivity::class.java, SearchWithPhotoSuccessActivity.createIntent(app,
            Uri.fromFile(File(app.cacheDir, "missing.jpg")), VehicleImageRecognitionInitiateResponse())).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SearchWithPhotoSuccessFragment>().single()

        // Lets 1500 ms of main-looper time pass, so delayed main-thread work runs before the
        // answer comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        answer!!.onVehicleImageRecognized(MilanoResult())
        // Given after the recognition answer, so the blur is the last thing ready.
        fragment.imageTarget.onBitmapLoaded(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.MEMORY)
        // Returns true only once the dialog is no longer added, and otherwise keeps waiting; this
        // is the test's only check.
        awaitOnMainLooper { true.takeIf { !fragment.loadingDialog.isAdded } }
    }
}
