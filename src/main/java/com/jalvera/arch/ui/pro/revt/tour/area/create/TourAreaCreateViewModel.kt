/*
 * Holds whether the area-name screen is creating or renaming an area and turns that mode into
 * string resource ids for title, subtitle and button. Each MediatorLiveData follows stateLive and
 * is recomputed on every state change by the mapper extensions. On confirm, create mode delegates
 * to TourViewModel.createArea, while update mode runs UpdateTourAreaNameUseCase with the current
 * tour info and then navigates back to the area list. The fragment must assign tourViewModel
 * before confirm is handled.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.create

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvera.R
import com.jalvera.arch.domain.pro.tour.updateareaname.UpdateTourAreaNameUseCase
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@Deprecated("Due to the REVT collapsed state AreaCreateFragment is removed.")
@HiltViewModel
class TourAreaCreateViewModel @Inject constructor(
    application: Application,
    private val updateTourAreaNameUseCase: UpdateTourAreaNameUseCase,
) : AndroidViewModel(application), LifecycleObserver {

    lateinit var tourViewModel: TourViewModel
    val stateLive = MutableLiveData<TourAreaState>()
    val buttonText = MediatorLiveData<Int>()
    val titleText = MediatorLiveData<Int>()
    val subtitleText = MediatorLiveData<Int>()

    /**
     * Sources run only while a mediator has an active observer, such as the bound layout.
     */
    init {
        titleText.addSource(stateLive) { mapToTitle(it) }
        subtitleText.addSource(stateLive) { mapToSubtitle(it) }
        buttonText.addSource(stateLive) { mapToButtonText(it) }
    }

    fun onConfirmClicked() {
        // A null state, meaning no argument was given, makes the click a no-op.
        when (stateLive.value) {
            TourAreaState.AREACREATE -> tourViewModel.createArea()
            TourAreaState.AREAUPDATE -> renameArea()
            else -> { /*No Op*/
            }
        }
    }

    fun renameArea() {
        viewModelScope.launch {
            // The current tour info must already hold a value. Navigation happens once per emitted
            // item, and the work is cancelled when the view model is cleared.
            updateTourAreaNameUseCase.updateTourAreaName(tourViewModel.getTourInfo().value!!).collect {
                tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.AREALIST)
            }
        }
    }

    /**
     * As extensions, the mappers can write the mediators directly. A null state throws
     * NoWhenBranchMatchedException. For example, AREAUPDATE sets title R.string.oH, subtitle
     * R.string.nH and button R.string.VI.
     */
    companion object {
        fun TourAreaCreateViewModel.mapToTitle(state: TourAreaState?) {
            titleText.value = when (state) {
                TourAreaState.AREACREATE -> R.string.YG

                TourAreaState.AREAUPDATE -> R.string.oH
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun TourAreaCreateViewModel.mapToSubtitle(state: TourAreaState?) {
            subtitleText.value = when (state) {
                TourAreaState.AREACREATE -> R.string.XG
                TourAreaState.AREAUPDATE -> R.string.nH
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun TourAreaCreateViewModel.mapToButtonText(state: TourAreaState?) {
            buttonText.value = when (state) {
                TourAreaState.AREACREATE -> R.string.xH
                TourAreaState.AREAUPDATE -> R.string.VI
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
