/*
 * Runs video uploads for the gallery screen and publishes their outcomes through LiveData.
 * startVideoUpload wraps the entry in a callback and passes it through this class's own
 * uploadVideo to the injected MediaUpload. That callback later sets videoResult to success or
 * error. Image results follow the same pattern through imageResult.
 */
package com.jalvera.ui.publishing.fragment.gallery

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.model.publishing.response.UploadImageResult
import com.jalvera.model.publishing.response.UploadVideoResult
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MediaViewModel @Inject constructor(
    application: Application, private val mediaUploadListener: MediaUpload, val videoCompression: VideoCompression
) : AndroidViewModel(application), MediaUpload,
    LifecycleObserver {

    val videoResult = MediatorLiveData<DataResource<VideoEntry>>()
    val imageResult = MediatorLiveData<DataResource<UploadImageResult>>()

    private inner class UploadVideoCallback internal constructor(private val mediaEntry: VideoEntry) : BaseCallback<UploadVideoResult> {
        override fun onSuccess(result: UploadVideoResult?) {
            // A response without videoUrl is treated as a failure and reported as a fixed error
            // with code 1107.
            if(result?.videoUrl != null){
                // The result is attached to the same VideoEntry instance that was uploaded, so
                // observers receive that entry carrying its server result.
                mediaEntry.result = result
                videoResult.value = DataResource.success(mediaEntry)
            } else {
                val error = Error(
                    "1107", "Girdiğiniz ilan bilgileri veya eklediğiniz fotoğraf ve videoları nedeniyle bir hata oluştu. Lütfen tekrar deneyin.", null
                )
                videoResult.setValue(DataResource.forError(null, error))
            }
        }

        override fun onError(e: Error) {
            videoResult.value = DataResource.forError(null, e)
        }
    }

    private inner class UploadImageCallback : BaseCallback<UploadImageResult> {
        /**
         * Must be assigned before onSuccess or onError runs, or the lateinit access throws.
         */
        lateinit var viewModel: MediaViewModel

        override fun onSuccess(result: UploadImageResult) {
            val value = DataResource.success(result)
            viewModel.imageResult.value = value
        }

        override fun onError(e: Error) {
            viewModel.imageResult.value = DataResource.forError(null, e)
        }
    }

    fun startVideoUpload(classifiedId: String, uploadTmp: VideoEntry) {
        uploadVideo(classifiedId, uploadTmp, UploadVideoCallback(uploadTmp))
    }

    override fun uploadVideo(classifiedId: String, uploadTmp: VideoEntry, callback: BaseCallback<*>) {
        mediaUploadListener.uploadVideo(classifiedId, uploadTmp, callback)
    }

    fun isGreater(currentSize: Int, maxSizeValue: Int): Boolean {
        // The comparison is strict, so equal sizes such as 10 and 10 return false.
        return currentSize > maxSizeValue
    }

}
