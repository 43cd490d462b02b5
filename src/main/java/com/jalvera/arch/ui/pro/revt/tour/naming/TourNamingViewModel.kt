/*
 * Drives a tour naming screen in two modes, chosen by the value put into stateLiveData. Four
 * MediatorLiveData fields turn the mode into string resource ids for the title, subtitle, hint and
 * button. In create mode, the first state value loads the presentation and terms of use together,
 * then goes to the entrance screen or finishes; later create values only finish. Submitting either
 * moves on to the area chooser or renames the tour. tourViewModel is lateinit and is read by the
 * state observer and every method, so it must be assigned before stateLiveData gets a value.
 */
package com.jalvera.arch.ui.pro.revt.tour.naming

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvera.R
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.pro.tour.getpresentation.GetPresentationUseCase
import com.jalvera.arch.domain.pro.tour.gettermsofuse.GetTermsOfUseUseCase
import com.jalvera.arch.domain.pro.tour.renametour.RenameTourUseCase
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.enterance.TourEntranceViewModel
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import com.jalvera.model.tour.presentation.PresentationResponse
import com.jalvera.model.tour.renameTour.RenameTourRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

@HiltViewModel
class TourNamingViewModel @Inject constructor(
    application: Application,
    private val renameTourUseCase: RenameTourUseCase,
    private val getTermsOfUseUseCase: GetTermsOfUseUseCase,
    private val getPresentationUseCase: GetPresentationUseCase
) : AndroidViewModel(application),
    LifecycleObserver {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, including from the
     * init observer as soon as a state is set.
     */
    lateinit var tourViewModel: TourViewModel
    /**
     * The first TOURCREATE value flips this and starts loadTourInfo; any later TOURCREATE value
     * finishes the screen instead.
     */
    private var started = false

    val stateLiveData: MutableLiveData<TourNamingState> = MutableLiveData()
    /**
     * Each of these four fields holds a string resource id computed from stateLiveData by the
     * source added in init.
     */
    val buttonText: MediatorLiveData<Int> = MediatorLiveData()
    val titleText: MediatorLiveData<Int> = MediatorLiveData()
    val subtitleText: MediatorLiveData<Int> = MediatorLiveData()
    val hintText: MediatorLiveData<Int> = MediatorLiveData()
    /**
     * Starts as false; only emitFinish sets it to true, and finishEvent exposes it read-only.
     */
    private val _finishEvent: SingleLiveEvent<Boolean> = SingleLiveEvent(false)
    val finishEvent: LiveData<Boolean>
        get() = _finishEvent

    init {
        // Runs on every value set, including a repeated TOURCREATE. Each TOURCREATE clears the
        // tour info before it loads or finishes. TOURUPDATE does nothing here.
        stateLiveData.observeForever {
            when (it) {
                TourNamingState.TOURCREATE -> {
                    tourViewModel.clearTourInfo()
                    if (!started) {
                        started = true
                        loadTourInfo()
                    } else {
                        emitFinish()
                    }
                }

                else -> {
                    // no op.
                }
            }
        }
        titleText.addSource(
            stateLiveData
        ) {
            // This when lists both states with no else, so a new TourNamingState value must be
            // added here and in the three mappings below.
            titleText.value = when (it) {
                TourNamingState.TOURCREATE -> R.string.HI
                TourNamingState.TOURUPDATE -> R.string.LI
            }
        }
        hintText.addSource(
            stateLiveData
        ) {
            hintText.value = when (it) {
                TourNamingState.TOURCREATE -> R.string.II
                // Unlike the other three fields, the hint holds 0 rather than a resource id in
                // update mode.
                TourNamingState.TOURUPDATE -> 0
            }
        }
        subtitleText.addSource(
            stateLiveData
        ) {
            subtitleText.value = when (it) {
                TourNamingState.TOURCREATE -> R.string.GI
                TourNamingState.TOURUPDATE -> R.string.KI
            }
        }
        buttonText.addSource(
            stateLiveData
        ) {
            buttonText.value = when (it) {
                TourNamingState.TOURCREATE -> R.string.xH
                TourNamingState.TOURUPDATE -> R.string.VI
            }
        }
    }

    /**
     * Called on a repeated TOURCREATE, and from loadTourInfo when a load fails or the terms data
     * is null.
     */
    private fun emitFinish() {
        _finishEvent.setValue(true)
    }

    // Reuses the presentation already held by the tour view model when there is one.
    private suspend fun loadPresentation(): Flow<Result<PresentationResponse>> {
        // When getPresentation() holds a value, a one-item flow replaces the use case call, so no presentation
        // request is made. getPresentation() is read twice, so a change between the null check and the !! read
        // would throw.
        return if (tourViewModel.getPresentation() != null) {
            flow {
                emit(Result.Success(tourViewModel.getPresentation()!!))
            }
        } else {
            getPresentationUseCase.getPresentation()
        }
    }

    private fun loadTourInfo() {
        // The collection runs in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            val presentationInfoFlow = loadPresentation()
            val termsOfUseFlow = getTermsOfUseUseCase.getInfo()

            // combine waits until both flows have emitted, then pairs their latest values on every
            // later emission from either one. A pair is built only when both are Success. For
            // example, a Success presentation with an Error for the terms gives null.
            val combined = presentationInfoFlow.combine(
                termsOfUseFlow
            ) { presentationResponseResult, termsOfUseInfoResult ->
                if (termsOfUseInfoResult is Result.Success &&
                    presentationResponseResult is Result.Success
                ) {
                    Pair(
                        presentationResponseResult.data,
                        termsOfUseInfoResult.data
                    )
                } else {
                    null
                }
            }

            // Every combined value reaches this block, so a flow that emits more than once can run
            // navigation or finish more than once.
            combined.collect { combinedPair ->
                if (combinedPair != null) {
                    // The presentation is stored even when the terms data turns out to be null.
                    tourViewModel.setPresentationResponse(combinedPair.first)
                    // Terms of use may succeed with null data. That still finishes the screen, but
                    // it skips closeTour(), which only the failure path calls.
                    if (combinedPair.second != null) {
                        tourViewModel.setTermsOfUseLoaded(true)
                        tourViewModel.setVirtualTourAgreementPage(combinedPair.second?.virtualTourAgreementResponse?.virtualTourAgreementPage)
                        // The back stack is cleared before navigating, and ENTRANCE opens with
                        // both UI model flags set to false.
                        tourViewModel.clearBackStack()
                        tourViewModel.navigateTo(
                            TourViewModel.TourCreateScreenType.ENTRANCE,
                            TourEntranceViewModel.TourEntranceUIModel(false, false)
                        )
                    } else {
                        emitFinish()
                    }
                } else {
                    // The finish event is set before closeTour() is called.
                    emitFinish()
                    tourViewModel.closeTour()
                }
            }
        }
    }

    /**
     * publishTourInfo() runs first in every state, before the mode is checked.
     */
    fun onSubmitClick() {
        tourViewModel.publishTourInfo()
        // A null state, meaning no value was set yet, does nothing beyond the publishTourInfo() call above.
        when (stateLiveData.value) {
            TourNamingState.TOURCREATE -> {
                // The funnel event is tracked only in create mode, before going to the area
                // chooser.
                tourViewModel.trackEdrFunnel(TourEdrFunnelPages.VirtualTourNamePage, TourEdrFunnelAction.NameEnteredClicked)
                tourViewModel
                    .navigateTo(TourViewModel.TourCreateScreenType.AREACHOOSERCREATE)
            }
            TourNamingState.TOURUPDATE -> {
                renameTour()
            }
            else -> {
            }
        }
    }

    private fun renameTour() {
        // Throws if getTourInfo() holds no TourInfoUIModel or its tour id is null. The name may
        // still be null.
        renameTourUseCase.renameTour(
            tourViewModel.getTourInfo().value?.tourId!!,
            RenameTourRequest(
                title = tourViewModel.getTourInfo().value?.tourName
            ),
            object : RenameTourUseCase.RenameTourCallback {
                // Success and error both pop back to TOURLIST, and neither the response nor the
                // error is read.
                override fun onRenamed(response: Any) {
                    tourViewModel.popBackStackTo(TourViewModel.TourCreateScreenType.TOURLIST)
                }

                override fun onError(error: Error) {
                    tourViewModel.popBackStackTo(TourViewModel.TourCreateScreenType.TOURLIST)
                }
            }
        )
    }
}
