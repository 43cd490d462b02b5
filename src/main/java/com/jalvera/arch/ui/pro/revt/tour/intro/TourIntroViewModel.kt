/*
 * Backs the tour intro screen: it supplies the five intro items, exposes the view-only flag from
 * saved state and decides what continue does. The host TourViewModel must be set through
 * setActivityViewModel before any call that reads it, because the field is lateinit. Continue
 * either goes back in view-only mode, or saves the don't-show-again choice, sets the tour's device
 * type and moves to the camera step.
 */
package com.jalvera.arch.ui.pro.revt.tour.intro

import android.app.Application
import android.content.SharedPreferences
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.jalvera.R
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.view.intro.AnimationIntroViewItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TourIntroViewModel @Inject constructor(
    application: Application,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application), LifecycleObserver {

    private lateinit var activityViewModel: TourViewModel

    /**
     * Created only on first access, which happens only in the non-view-only branch of
     * onContinueClicked.
     */
    private val preferences: SharedPreferences by lazy { loadTourPreferences(application) }
    private fun loadTourPreferences(application: Application): SharedPreferences =
        SharedPreferencesProvider.getTourPreferences(application)

    val dontShowAgain = ObservableField<Boolean>()
    /**
     * Starts false, so the preference is written only after this is set to true.
     */
    val dontShowAgainChecked = ObservableField<Boolean>(false)

    fun getActivityViewModel(): TourViewModel {
        return activityViewModel
    }

    fun createIntroItems() = arrayListOf(
        AnimationIntroViewItem(R.string.rI, R.string.mI, R.raw.e),
        AnimationIntroViewItem(R.string.tI, R.string.oI, R.raw.d),
        AnimationIntroViewItem(R.string.uI, R.string.pI, R.raw.f),
        AnimationIntroViewItem(R.string.sI, R.string.nI, R.raw.c),
        AnimationIntroViewItem(R.string.qI, R.string.lI, R.raw.g)
    )

    fun getOnlyShowLiveData(): LiveData<Boolean> {
        // Reads the argument key written by the fragment's factory; if the key is absent, the
        // value defaults to false.
        return savedStateHandle.getLiveData("extra_is_only_show", false)
    }

    fun onContinueClicked() {
        // Only an explicit true counts as view-only; a null value falls through to the normal
        // flow.
        if (getOnlyShowLiveData().value == true) {
            getActivityViewModel().onBackClick()
        } else {
            val tourPreferences = preferences
            if (dontShowAgainChecked.get() == true) {
                // apply() writes asynchronously, so saving the flag does not block the click.
                with(tourPreferences.edit()) {
                    putBoolean("TOUR_INFO_DIALOG_INTRO", true)
                    apply()
                }
            }
            // If tourInfoLiveData holds null, the safe call keeps it null and no device type is
            // stored.
            getActivityViewModel().tourInfoLiveData.value =
                getActivityViewModel().tourInfoLiveData.value?.copy(deviceType = TourViewModel.TourDeviceType.MANUEL)
            getActivityViewModel().navigateTo(TourViewModel.TourCreateScreenType.CAMERA)
        }
    }

    fun setActivityViewModel(activityViewModel: TourViewModel) {
        this.activityViewModel = activityViewModel
    }
}
