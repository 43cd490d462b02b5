/*
 * Uploads a small temporary file as the profile photo, then fetches my info again. The check is
 * that the returned url is now the user's image url and that the image id has moved off its
 * earlier value. One data source, and so one token, serves both calls so that they refer to the
 * same user.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.user.UserPhotoUploadUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.stubserver.StandInServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile photo upload of UserPhotoUploadViewModel: the photo sent is the user's photo in my info, awaiting moderation. */
@RunWith(RobolectricTestRunner::class)
class UserPhotoUploadUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theUploadedPhotoIsTheUsersPhotoInMyInfo() {
        val source = UserRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234")))
        // The file holds only a few bytes; deleteOnExit removes it when the JVM exits.
        val photo = File.createTempFile("profile", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)); deleteOnExit() }
        val url = awaitCallback<Any> { out ->
            UserPhotoUploadUseCaseImpl(null, source).uploadPhoto(photo.path, object : UserPhotoUploadUseCase.UserPhotoUploadedCallback {
                override fun onPhotoUploaded(url: String) = out.set(url)
                override fun onError(error: Error?) = out.set(error)
            })
        }
        // This fetch runs only after the awaited upload, so my info already reflects the new
        // photo.
        val user = awaitCallback<MyInfoWrapper> { out ->
            source.fetchFavorites(object : BaseCallback<MyInfoWrapper> {
                override fun onSuccess(data: MyInfoWrapper?) = out.set(data)
                override fun onError(error: Error?) = out.set(error)
            })
        }.meta!!.user!!
        assertEquals(url, user.userImageUrl)
        // The id must differ from u1001-1, which shows that the upload replaced the earlier image
        // id.
        assertNotEquals("u1001-1", user.userImageId)
    }
}
