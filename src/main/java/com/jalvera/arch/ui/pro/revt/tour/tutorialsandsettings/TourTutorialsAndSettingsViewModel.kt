/*
 * Builds a fixed two-section list of tutorial and settings entries once, at construction, and
 * publishes it through items. The second section has three entries when the feature flag model's
 * isVirtualTourGimbalFlag is set, and two otherwise. onItemClick flattens the sections, finds the
 * clicked entry by its generated id, and turns that entry's position into a navigation event on
 * viewEvents. The flag is read only in init, so the list shape and the position mapping in
 * onItemClick must stay in step.
 */
package com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.R
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings.adapter.TourTutorialsAndSettingsItemUIModel
import com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings.adapter.TourTutorialsAndSettingsUIModel
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TourTutorialsAndSettingsViewModel @Inject constructor(
    application: Application,
    private val featureFlagUseCase: FeatureFlagUseCase
) : AndroidViewModel(application) {

    /**
     * Public and mutable, while itemsLiveData exposes the same object read-only.
     */
    val items = MutableLiveData<List<TourTutorialsAndSettingsUIModel>>()
    val viewEvents = SingleLiveEvent<TourTutorialsAndSettingsViewEvent>()

    val itemsLiveData: LiveData<List<TourTutorialsAndSettingsUIModel>>
        get() = items

    val viewEventsLiveData: LiveData<TourTutorialsAndSettingsViewEvent>
        get() = viewEvents

    init {
        // A missing value, or data that is not a FeatureFlagModel, casts to null and selects the
        // shorter list.
        val modelList = featureFlagUseCase.observeFeatureFlag().value?.data as? FeatureFlagModel
        val list = if (modelList != null && modelList.isVirtualTourGimbalFlag) {
            // Flattens to four entries, uJ, yJ, vJ and xJ, at positions 0 to 3.
            listOf(
                TourTutorialsAndSettingsUIModel(
                    R.string.tJ, listOf(
                        TourTutorialsAndSettingsItemUIModel(R.string.uJ)
                    )
                ),
                TourTutorialsAndSettingsUIModel(
                    R.string.wJ, listOf(
                        TourTutorialsAndSettingsItemUIModel(R.string.yJ),
                        TourTutorialsAndSettingsItemUIModel(R.string.vJ),
                        TourTutorialsAndSettingsItemUIModel(R.string.xJ),
                    )
                )
            )
        } else {
            // Flattens to three entries, uJ, yJ and xJ, so xJ moves from position 3 to position 2.
            listOf(
                TourTutorialsAndSettingsUIModel(
                   R.string.tJ, listOf(
                        TourTutorialsAndSettingsItemUIModel(R.string.uJ)
                    )
                ),
                TourTutorialsAndSettingsUIModel(
                    R.string.wJ, listOf(
                        TourTutorialsAndSettingsItemUIModel(R.string.yJ),
                        TourTutorialsAndSettingsItemUIModel(R.string.xJ),
                    )
                )
            )
        }
        items.value = list
    }

    fun onItemClick(id: String) {
        // With no list published yet, the click is ignored.
        val flatList = items.value?.flatMap { tour ->
            tour.items
        } ?: return

        // Ids are random UUIDs, so at most one entry should match, and an unknown id is ignored.
        val item = flatList.singleOrNull { it.id == id } ?: return

        // The clicked item is dispatched by its position in the flattened list
        when (flatList.indexOf(item)) {
            0 -> {
                viewEvents.value = TourTutorialsAndSettingsViewEvent.OnNavigateConnectionSetting
            }
            1 -> {
                viewEvents.value = TourTutorialsAndSettingsViewEvent.OnNavigateMobileTutorial
            }
            2 -> {
                // Position 2 maps to the gimbal tutorial only if the list was built with the
                // gimbal entry, which is the only list with a fourth item.
                if (flatList.size > 3)
                    viewEvents.value = TourTutorialsAndSettingsViewEvent.OnNavigateGimbalTutorial
                else
                    viewEvents.value = TourTutorialsAndSettingsViewEvent.OnNavigateHelp
            }
            // Reachable only with the four-entry gimbal list.
            3 -> {
                viewEvents.value = TourTutorialsAndSettingsViewEvent.OnNavigateHelp
            }
        }
    }
}
