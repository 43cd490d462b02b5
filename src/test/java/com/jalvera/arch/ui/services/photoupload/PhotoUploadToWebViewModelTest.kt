/*
 * Exercises the photo-to-web flow against a StandInServer with a signed-in seller. webPageShowsQr
 * opens a session the way the web page would, qrRead reports the QR scan, and the view model
 * uploads the selected gallery photos. Gallery photos are PNGs inserted into Robolectric's media
 * store. Each photo's uri gets a registered input stream so LocalGalleryDataSource can read its
 * bytes. The tests cover a full two-photo upload, a restart after an already sent photo is
 * refused, and refusals for expired or unknown sessions and a repeated photo. Each test uses its
 * own classified ids.
 */
package com.jalvera.arch.ui.services.photoupload

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.local.LocalGalleryDataSource
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.UploadPhotoToWebUseCase
import com.jalvera.arch.domain.services.impl.UploadPhotoToWebUseCaseImpl
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.base.entity.GalleryPhotoContext
import com.jalvera.model.publishing.request.MobileUploadRequest
import com.jalvera.model.publishing.response.UploadImageResult
import com.jalvera.stubserver.StandInServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Photos sent from the phone's gallery to the web posting page's session read from its QR code. */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadToWebViewModelTest {

    private val server = StandInServer.start(0)
    /**
     * The token is taken once per test instance. It serves both the page's direct session call and
     * every use case call, so all of them act as the same seller.
     */
    private val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
    private val useCase = UploadPhotoToWebUseCaseImpl(
        ServicesRemoteDataSource(StandInApi.legacyServices(server, token)),
        LocalGalleryDataSource(RuntimeEnvironment.getApplication())
    )

    @After
    fun tearDown() = server.stop()

    /** The web posting page opens its session (the page's own call, which the app never makes). */
    private fun webPageShowsQr(classifiedId: Long, validMinutes: Int = 10) {
        // validMinutes 0 lets a test open a session that is already expired.
        val body = """{"classifiedId":$classifiedId,"validMinutes":$validMinutes}""".toRequestBody("application/json".toMediaType())
        // The response is closed without checking its status, so a session that failed to open
        // only shows up later as a false QR read.
        StandInApi.authorizedClient(token).newCall(Request.Builder().url(StandInApi.baseUrl(server) + "photoUpload/web/session").post(body).build()).execute().close()
    }

    /** A gallery photo: a PNG image kept in the device's media store (Robolectric's own MediaStore). */
    private fun galleryPhoto(width: Int): GalleryPhotoContext {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val values = ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "photo$width.png"); put(MediaStore.Images.Media.MIME_TYPE, "image/png") }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        // Only the width varies, so photos of different widths give different PNG bytes; the 8
        // pixel height keeps them small.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The lambda builds a new stream on every read, so the same photo can be read more than
        // once, as the repeated uploads need.
        shadowOf(resolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png.toByteArray()) }
        // imageId is the uri's last path segment, the value upload hands to the use case.
        return GalleryPhotoContext(uri.toString(), uri.lastPathSegment!!, null)
    }

    /**
     * The QR_READ funnel step stands for scanning the code. Its Boolean is expected true for an
     * open session and false for an expired or unopened one.
     */
    private fun qrRead(classifiedId: Long): Boolean? = awaitCallback { outcome ->
        useCase.updatePhotoUploadFunnel(MobileUploadRequest(classifiedId, "QR_READ"), object : UploadPhotoToWebUseCase.PhotoUploadFunnelUpdateCallback {
            override fun onFunnelUpdated(isFunnelUpdated: Boolean?) = outcome.set(isFunnelUpdated)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    /**
     * Returns either the UploadImageResult or the Error; the caller casts to the one it expects.
     */
    private fun upload(classifiedId: String, photo: GalleryPhotoContext): Any = awaitCallback { outcome ->
        useCase.uploadPhoto(classifiedId, photo.imageId, object : UploadPhotoToWebUseCase.UploadPhotoUseCaseCallback {
            override fun onPhotoUploaded(uploadImageResult: UploadImageResult) = outcome.set(uploadImageResult)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    @Test
    fun thePhotosChosenOnThePhoneAreSentToTheWebSession() {
        webPageShowsQr(900001)
        assertEquals(true, qrRead(900001))

        val viewModel = PhotoUploadToWebViewModel(useCase)
        viewModel.setupUpload(3, "WAITING", "900001")
        viewModel.togglePhotoSelection(galleryPhoto(8))
        viewModel.togglePhotoSelection(galleryPhoto(16))
        // The uploads run asynchronously; the results below are read only after completionLiveData
        // has a value.
        viewModel.startUpload()

        assertEquals(true, awaitOnMainLooper { viewModel.completionLiveData.value }.data)
        // The last result's id is expected to be 2 after two photos, and the last test expects 1
        // for a session's first photo.
        assertEquals(2L, viewModel.uploadResultLiveData.value!!.data!!.id)
        assertEquals(2, viewModel.countUploadedPhotos())
        // The completed session takes no more photos.
        assertEquals("PHOTO_UPLOAD_SESSION", (upload("900001", galleryPhoto(24)) as Error).title)
    }

    @Test
    fun aRestartAfterARefusedPhotoSendsTheRestOnce() {
        webPageShowsQr(900004)
        assertEquals(true, qrRead(900004))
        val sentBefore = galleryPhoto(32)
        // Uploaded directly through the use case before the view model starts, so the session
        // already holds this photo; the result is not checked.
        upload("900004", sentBefore)

        val viewModel = PhotoUploadToWebViewModel(useCase)
        viewModel.setupUpload(3, "WAITING", "900004")
        viewModel.togglePhotoSelection(galleryPhoto(8))
        // Selected between the two new photos, so the refusal comes after the first one has been
        // sent.
        viewModel.togglePhotoSelection(sentBefore)
        viewModel.togglePhotoSelection(galleryPhoto(16))
        viewModel.startUpload()
        // The photo sent before is refused mid-list; the user leaves it out and starts again.
        assertEquals(sentBefore.imageId, (awaitOnMainLooper { viewModel.errorEvent.value } as PhotoUploadToWebViewState.OnImageSameError).imageId)
        // Toggling the same photo again takes it out of the selection, leaving the two new photos.
        viewModel.togglePhotoSelection(sentBefore)
        viewModel.startUpload()

        assertEquals(true, awaitOnMainLooper { viewModel.completionLiveData.value }.data)
        // Expected 2 for the two photos left selected, although the first of them was already sent
        // before the refusal.
        assertEquals(2, viewModel.uploadResultLiveData.value!!.data!!.uploadedImageCount)
    }

    @Test
    fun anUnknownOrExpiredCodeOrARepeatedPhotoIsRefused() {
        // validMinutes 0 opens a session that is expired from the start, so its QR read is
        // expected to be false.
        webPageShowsQr(900002, validMinutes = 0)
        assertEquals(false, qrRead(900002))
        // 900003 has no session yet at this point, so its read is refused too; its session is
        // opened later in this test.
        assertEquals(false, qrRead(900003))
        // The expired session's upload comes back as an Error with the same PHOTO_UPLOAD_SESSION
        // title as a completed session.
        assertEquals("PHOTO_UPLOAD_SESSION", (upload("900002", galleryPhoto(8)) as Error).title)

        webPageShowsQr(900003)
        val photo = galleryPhoto(16)
        // No QR read is reported for 900003 after its session opens, yet its first upload is
        // expected to succeed with id 1.
        assertEquals(1L, (upload("900003", photo) as UploadImageResult).id)
        // Sending the same gallery photo a second time is expected to be refused with the error
        // title "1158".
        assertEquals("1158", (upload("900003", photo) as Error).title)
    }
}
