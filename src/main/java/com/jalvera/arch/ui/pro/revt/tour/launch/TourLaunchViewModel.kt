/*
 * Loads presentation and tour info data together and decides which tour creation screen follows
 * the launch screen. checkTourInfo combines the two use case flows into result pairs.
 * handleResults either stores the data on the shared TourViewModel and navigates, or posts an
 * error resource that the fragment observes through dataLiveData.
 */
package com.jalvera.arch.ui.pro.revt.tour.launch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Result
import com.jalvera.arch.data.getSuccessData
import com.jalvera.arch.domain.pro.tour.getpresentation.GetPresentationUseCase
import com.jalvera.arch.domain.pro.tour.gettourinfodata.GetTourInfoDataUseCase
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel.TourCreateScreenType
import com.jalvera.arch.ui.pro.revt.tour.enterance.TourEntranceViewModel
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.model.report.store.base.tour.tourinfo.TourInfoResponse
import com.jalvera.model.tour.presentation.PresentationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class TourLaunchViewModel
@Inject
constructor(
    application: Application,
    private val presentationUseCase: GetPresentationUseCase,
    private val tourInfoDataUseCase: GetTourInfoDataUseCase,
) : AndroidViewModel(application) {

    // Assigned by the fragment; while it is null every navigation call below does nothing.
    var tourViewModel: TourViewModel? = null

    // Starts in the loading state, which the fragment ignores.
    private var dataEvent: SingleLiveEvent<DataResource<Any>> =
        SingleLiveEvent(DataResource.loading())
    val dataLiveData: LiveData<DataResource<Any>>
        get() = dataEvent

    fun checkTourInfo() {
        viewModelScope.launch {
            // combine emits only after both flows have emitted once, then again with the latest
            // pair whenever either emits, so handleResults can run more than once. viewModelScope
            // stops the collection when the view model is cleared.
            presentationUseCase.getPresentation()
                .combine(tourInfoDataUseCase.getTourInfoData()) { presentationResult, tourInfoResult ->
                    presentationResult to (tourInfoResult as Result<TourInfoResponse?>)
                }.collect { results ->
                    handleResults(results)
                }
        }
    }

    private fun handleResults(results: Pair<Result<PresentationResponse?>, Result<TourInfoResponse?>>) {
        val presentationResult = results.first
        val tourInfoResult = results.second
        val tourInfoData = tourInfoResult.getSuccessData()

        // True only when tour info carries an agreement page; when there is no tour info data it
        // is false.
        val isAgreementExist = tourInfoData?.virtualTourAgreementResponse?.virtualTourAgreementPage != null

        // Navigation happens only when both loads succeeded. The success is posted first, then the
        // presentation and agreement page are stored on the shared model before a screen is
        // chosen.
        if (presentationResult is Result.Success && tourInfoResult is Result.Success) {
            dataEvent.postValue(DataResource.success(null))
            tourViewModel?.setPresentationResponse(presentationResult.data)
            tourViewModel?.setVirtualTourAgreementPage(virtualTourAgreementPage = tourInfoData?.virtualTourAgreementResponse?.virtualTourAgreementPage)

            // Existing tours go to the list, a pending agreement to the entrance, otherwise to naming
            tourInfoData?.run {
                // Order matters: with totalTourCount 2 and an agreement page present the user
                // still lands on TOURLIST; with 0 and a page, on ENTRANCE; with 0 and no page, on
                // NAMING.
                when {
                    this.totalTourCount > 0 -> {
                        tourViewModel?.navigateTo(TourCreateScreenType.TOURLIST)
                    }

                    isAgreementExist -> {
                        tourViewModel?.navigateTo(TourCreateScreenType.ENTRANCE, TourEntranceViewModel.TourEntranceUIModel(false, false))
                    }

                    else -> {
                        openNamingScreen()
                    }
                }
            } ?: run {
                if (isAgreementExist) {
                    tourViewModel?.navigateTo(TourCreateScreenType.ENTRANCE, TourEntranceViewModel.TourEntranceUIModel(false, false))
                } else {
                    openNamingScreen()
                }
            }
        } else if (presentationResult is Result.Error) {
            dataEvent.postValue(DataResource.forError(null, presentationResult.exception?.error))
        } else if (tourInfoResult is Result.Error) {
            dataEvent.postValue(DataResource.forError(null, tourInfoResult.exception?.error))
        }
    }

    fun openNamingScreen() {
        tourViewModel?.navigateTo(TourCreateScreenType.NAMING)
    }
}
