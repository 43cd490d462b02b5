package com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages

/**
 * Base ViewModel for the gimbal intro screens.
 */
abstract class BaseGimbalIntroViewModel
constructor(
    application: Application,
    val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {
    // Set by the fragment in setupBinding; every click handler reads it, so it must be assigned
    // before any binding click can fire.
    lateinit var activityViewModel: TourViewModel

    /*
    * The gimbal intro is created either as a step of the tour or only to show the intro.
    * When it is only shown, the start button doesn't continue the tour.
    * */

    /*
    * This flag is carrying the reason to create fragment.
    * */
    val onlyShowLiveData: LiveData<Boolean> get() = savedStateHandle.getLiveData<Boolean>("extra_is_only_show", false)

    // Lazy so the preferences are loaded only when the start button continues the tour.
    private val tourPreferences: SharedPreferences by lazy {
        loadTourPreferences(application)
    }

    private fun loadTourPreferences(application: Application): SharedPreferences {
        return SharedPreferencesProvider.getTourPreferences(application)
    }

    fun onStartButtonClicked() {
        // A missing value counts as not only-show, so the tour continues.
        if (onlyShowLiveData.value == true) {
            activityViewModel.updateState(2)
        } else {
            activityViewModel.trackEdrFunnel(
                TourEdrFunnelPages.EquipmentPreparationPage,
                TourEdrFunnelAction.StartButtonClicked
            )

            // Recorded only when the tour continues, not when the intro is just shown.
            val editor = tourPreferences.edit()
            editor.putBoolean("GIMBAL_INTRO_IS_SHOW", true)
            editor.apply()

            // Navigation comes after the preference write so the flag is already queued when the
            // search screen starts.
            activityViewModel.navigateTo(TourViewModel.TourCreateScreenType.GIMBALSEARCH)
        }
    }
}
