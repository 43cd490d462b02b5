package com.jalvera.arch.ui.vr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClassifiedPanoramaPhotoViewModel @Inject constructor() : ViewModel() {

    val panoramaUrl = MutableLiveData<String?>()

    /**
     * The info hint shows until the user taps it away.
     */
    val infoHintVisible = MutableLiveData(true)

    fun setUrl(url: String?) {
        panoramaUrl.value = url
    }

    fun hideInfoHint() {
        infoHintVisible.value = false
    }
}
