/*
 * Holds the screen argument, the label text for the result bottom sheet, the selected page and the
 * tracking calls for the "my ratings" screen. On creation it requests label components once and
 * stores the matching ones in bottomSheetInfo, which stays null until that request succeeds. The
 * selected page is set by updateCurrentPage and read through isWaiting. sendEdrLog fills one
 * shared CorporateRatingEdrModel and posts it to a fixed EDR path.
 */
package com.jalvera.feature.corporaterating.myratings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.ui.getArg
import com.jalvera.data.corporaterating.remote.response.Action
import com.jalvera.data.corporaterating.remote.response.CorporateRatingEdrModel
import com.jalvera.data.corporaterating.remote.response.Page
import com.jalvera.data.corporaterating.remote.response.PropertyName
import com.jalvera.data.corporaterating.remote.response.ResponseStatus
import com.jalvera.data.corporaterating.remote.response.ResultBottomSheetInfo
import com.jalvera.domain.corporaterating.GetCorporateRatingLabelsUseCase
import com.jalvera.feature.corporaterating.myratings.navigation.CorporateRatingMyRatingsArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
internal class CorporateRatingMyRatingsViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val labelsUseCase: GetCorporateRatingLabelsUseCase?, private val sendEdrLogUseCase: SendEdrLogUseCase?
) : SahiViewModel(savedState) {

    val arg = savedState.getArg<CorporateRatingMyRatingsArg>()
    private val edrPath = "seller-rating/edr/funnel/trace"
    var bottomSheetInfo: ResultBottomSheetInfo? = null
    private var edrModel: CorporateRatingEdrModel = CorporateRatingEdrModel()
    private var currentPage: MyRatingCurrentPage = MyRatingCurrentPage.WAITING


    init {
        loadLabels()
    }

    /**
     * A null action hits the `return` inside the argument, so loadLabels exits without calling the
     * use case. A null use case also skips the request.
     */
    fun loadLabels(action: PropertyName? = PropertyName.RATING_RESULT_INFO_GROUP) {
        labelsUseCase?.let { params ->
            params(GetCorporateRatingLabelsUseCase.Params(action ?: return))?.onSuccess { response ->
                val commonModel = response.components?.firstOrNull { it.key == "RATE_RECEIVED_PAGE" }
                val waitingModel =
                    response.components?.firstOrNull { it.key == "CO_NOT_ACCEPT_WAITING_PAGE" }
                val eidsModel =
                    response.components?.firstOrNull { it.key == "EIDS_NOT_ACCEPT_WAITING_PAGE" }
                bottomSheetInfo = ResultBottomSheetInfo(
                    resultInfoSuccess = commonModel,
                    resultInfoCoError = waitingModel,
                    resultInfoEdsError = eidsModel,
                    resultInfoToastError = null,
                )

            }?.launchIn(viewModelScope)
        }
    }

    /**
     * True from creation, because currentPage starts as WAITING, until updateCurrentPage picks
     * another page.
     */
    val isWaiting: Boolean
        get() = currentPage == MyRatingCurrentPage.WAITING

    fun updateCurrentPage(selectedPage: MyRatingCurrentPage) {
        currentPage = selectedPage
    }

    /**
     * All calls reuse the same edrModel, and each call overwrites these five fields before
     * sending. The send runs in a new MainScope rather than viewModelScope, so clearing the
     * ViewModel does not cancel it.
     */
    fun sendEdrLog(page: Page, action: Action, responseId: Long?, status: ResponseStatus?) {
        edrModel.action = action
        edrModel.page = page
        edrModel.responseStatus = status
        // The track id is null when no screen argument was found.
        edrModel.uniqueTrackId = arg?.trackId
        edrModel.responseId = responseId
        sendEdrLogUseCase?.let { params ->
            params(
                SendEdrLogUseCase.Params(
                    edrPath,
                    edrModel
                )
            )?.launchIn(MainScope())
        }
    }

    companion object
}
