package com.jalvera.ui.publishing.fragment.gallery

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.publishing.response.UploadVideoResult
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The seller adds a video to a classified of theirs, as the publishing gallery's MediaViewModel uploads it. */
@RunWith(RobolectricTestRunner::class)
class MediaUploadImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aVideoIsUploadedToTheSellersClassified() {
        // The token from signing in goes into the services, so the upload is made as the seller.
        val upload = MediaUploadImpl(StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234")))
        // 2048 zero bytes, which come back as the reported size.
        val file = File.createTempFile("tour", ".mp4").apply { writeBytes(ByteArray(2048)); deleteOnExit() }
        val entry = VideoEntry(7L, file.path, 640, 360, 12_000L)
        // If onError fires, the Error is returned instead and the cast fails the test.
        val result = awaitCallback<Any> { out ->
            upload.uploadVideo("900001", entry, object : BaseCallback<UploadVideoResult> {
                override fun onSuccess(data: UploadVideoResult?) = out.set(data)
                override fun onError(error: Error) = out.set(error)
            })
        } as UploadVideoResult

        // The entry's id 7L comes back as the identifier "7".
        assertEquals(listOf("900001", "7", 2048), listOf(result.classifiedId, result.identifier, result.size))
        // Built from the server's address, the classified id and the temp file's name.
        assertEquals(server.url() + "/videos/classified/900001/" + file.name, result.videoUrl)
    }
}
