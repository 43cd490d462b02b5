/*
 * Backs the gimbal intro screen by publishing a fixed image address through LiveData and turning
 * its two link clicks into a funnel event followed by a navigation request on the shared tour view
 * model. Both handlers pass on the only-show flag from the base class, so the next screen learns
 * whether it belongs to the tour or is only being shown.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GimbalIntroViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseGimbalIntroViewModel(application, savedStateHandle) {

    /**
     * Seeded once in init and never reassigned, so observers of getImageUrl always see the same
     * address.
     */
    private val imageUrl = MutableLiveData<String>()

    init {
        imageUrl.value = IMAGE_URL
    }

    /**
     * Returned as read-only LiveData so the layout can observe the value but cannot set it.
     */
    fun getImageUrl(): LiveData<String> {
        return imageUrl
    }

    /**
     * Logs the click on the equipment preparation page, then asks the tour to open the install
     * steps page; the flag is false unless the arguments set it, because the base class reads it
     * with a default of false.
     */
    fun onHowToInstallClicked() {
        activityViewModel.trackEdrFunnel(
            TourEdrFunnelPages.EquipmentPreparationPage,
            TourEdrFunnelAction.HowToInstallClicked
        )
        activityViewModel.navigateTo(
            TourViewModel.TourCreateScreenType.GIMBALINTROPAGE,
            onlyShowLiveData.value
        )
    }

    /**
     * Follows the same order as onHowToInstallClicked but opens the installation video screen.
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

    private companion object {
        const val IMAGE_URL =
            "https://cdn.example/cms/files/revt/Sanal_tur_tanitim.png"
    }
}
