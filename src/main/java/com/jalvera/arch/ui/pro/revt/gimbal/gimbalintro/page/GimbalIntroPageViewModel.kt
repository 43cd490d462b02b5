/*
 * Backs the step-by-step gimbal install page: it supplies the fixed list of three intro slides,
 * holds the checkbox state that the fragment's intro view writes into checkedField, and exposes
 * the same fixed image address as the intro screen. Its only click handler records a funnel event
 * and then asks the shared tour view model to open the installation video, carrying the only-show
 * flag forward.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.page

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.BaseGimbalIntroViewModel
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.view.intro.ImageIntroViewItem
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import javax.inject.Inject

class GimbalIntroPageViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle
): BaseGimbalIntroViewModel(application, savedStateHandle) {
    /**
     * Starts empty, so get() returns null until the intro view callback reports the first checked
     * change.
     */
    var checkedField = ObservableField<Boolean>()

    private val imageUrl = MutableLiveData<String>()

    init {
        imageUrl.value = IMAGE_URL
    }

    fun getImageUrl(): LiveData<String> {
        return imageUrl
    }

    /**
     * Uses the same page and action as the intro screen's video link, so clicks from both screens
     * are counted as one funnel action.
     */
    fun onWatchVideoClicked() {
        activityViewModel.trackEdrFunnel(
            TourEdrFunnelPages.EquipmentPreparationPage,
            TourEdrFunnelAction.WatchInstallationVideoClicked
        )
        activityViewModel.navigateTo(
            TourViewModel.TourCreateScreenType.GIMBALINTROVIDEO,
            onlyShowLiveData.value
        )
    }

    /**
     * Builds a new list on each call, so every caller gets its own copy; each item pairs a title
     * string, a description string and a drawable, numbered 1 to 3 in the order they are added.
     */
    fun getIntroItems() = arrayListOf<ImageIntroViewItem>().apply {
        add(
            ImageIntroViewItem(
                R.string.gimbal_intro_title_1,
                R.string.gimbal_intro_description_1,
                R.drawable.gimbal_intro_1
            )
        )
        add(
            ImageIntroViewItem(
                R.string.gimbal_intro_title_2,
                R.string.gimbal_intro_description_2,
                R.drawable.gimbal_intro_2
            )
        )
        add(
            ImageIntroViewItem(
                R.string.gimbal_intro_title_3,
                R.string.gimbal_intro_description_3,
                R.drawable.gimbal_intro_3
            )
        )
    }

    private companion object {
        const val IMAGE_URL =
            "https://cdn.example/cms/files/revt/Sanal_tur_tanitim.png"
    }
}
