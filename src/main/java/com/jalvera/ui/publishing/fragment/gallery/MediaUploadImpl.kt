/*
 * Sends a local video file to the API as an mp4 request body, together with the classified id, the
 * file name, the media id and the position index. The call is enqueued, so it returns at once, and
 * ApiCallback wraps the caller's BaseCallback to receive the response.
 */
package com.jalvera.ui.publishing.fragment.gallery

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.model.publishing.response.UploadVideoResult
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class MediaUploadImpl(private val apiServices: ApiServices) : MediaUpload {
    override fun uploadVideo(classifiedId: String, uploadTmp: VideoEntry, callback: BaseCallback<*>) {
        val file = File(uploadTmp.path)
        val body = RequestBody.create("video/mp4".toMediaTypeOrNull(), file)
        val apiCallback = ApiCallback<UploadVideoResult>(callback)
        apiServices.postClassifiedVideoUpload(
            classifiedId, file.name, uploadTmp.mediaId.toString(),
            uploadTmp.index.toDouble(), body
        ).enqueue(apiCallback)
    }
}
