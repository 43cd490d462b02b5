/*
 * Starts an upload of one video for a classified; the outcome is delivered later through the
 * callback.
 */
package com.jalvera.ui.publishing.fragment.gallery

import com.jalvera.arch.data.BaseCallback
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry

interface MediaUpload {
    fun uploadVideo(classifiedId: String, uploadTmp: VideoEntry, callback: BaseCallback<*>)
}
