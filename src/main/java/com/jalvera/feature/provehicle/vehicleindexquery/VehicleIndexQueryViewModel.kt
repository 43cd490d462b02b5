/*
 * Backs the search by classified number. The screen feeds the typed text through updateValue and
 * runs queryIndex, which maps the use case's loading, error and success into uiState. A success
 * with a result id stores that id and the number, then calls the screen back so it can move on; a
 * success without an id only raises isErrorVisible. The screen can also set the error flag and
 * text itself. fetchTrackMainPageData logs actions to analytics and the EDR log with the typed
 * number and the argument's track id.
 */
package com.jalvera.feature.provehicle.vehicleindexquery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.data.provehicle.remote.request.VehicleIndexEdrModel
import com.jalvera.domain.provehicle.usecase.VehicleIndexQueryUseCase
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.feature.provehicle.vehicleindexquery.navigation.VehicleIndexQueryArg
import com.jalvera.feature.provehicle.vehicleindexquery.navigation.VehicleIndexQueryArgNavType
import com.jalvera.feature.provehicle.vehicleindexquery.navigation.VehicleIndexQueryJsonConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

/**
 * Starts a vehicle index query from a classified number: the server answers with the id of the
 * index result the screen then opens.
 */
@HiltViewModel
class VehicleIndexQueryViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: VehicleIndexQueryUseCase,
    private val analyticsHelper: VehicleAnalyticsHelper,
    private val edrLogUseCase: SendEdrLogUseCase,
) : SahiViewModel(handle) {

    /**
     * Parsed from the "arg" saved-state entry; null when there is none, and then the logs carry no
     * track id.
     */
    private val arg: VehicleIndexQueryArg? = handle.get<String>("arg")?.let {
        VehicleIndexQueryArgNavType(Json { VehicleIndexQueryJsonConfig.configure(this) }).parseValue(it)
    }

    private val mutableUiState = MutableStateFlow<VehicleIndexQueryUiState?>(null)
    val uiState: StateFlow<VehicleIndexQueryUiState?> = mutableUiState.asStateFlow()

    private val mutableIsErrorVisible = MutableStateFlow(false)
    val isErrorVisible: StateFlow<Boolean> = mutableIsErrorVisible.asStateFlow()

    private val mutableErrorText = MutableStateFlow<String?>(null)
    val errorText: StateFlow<String?> = mutableErrorText.asStateFlow()

    /** The classified number typed so far. */
    val value = MutableStateFlow<String?>(null)

    /** The id of the index result the last query returned. */
    var indexQueriedCounterId: String = ""
        private set

    /** The classified number the last query was made for. */
    var indexQueryListCriteriaKey: String = ""
        private set

    fun updateValue(newValue: String) {
        value.value = newValue
    }

    fun updateErrorVisibility(visible: Boolean) {
        mutableIsErrorVisible.value = visible
    }

    fun updateErrorText(text: String) {
        mutableErrorText.value = text
    }

    /** Queries the index of the classified [classifiedNumber]; [onSuccess] runs once a result id is known. */
    fun queryIndex(classifiedNumber: String, onSuccess: () -> Unit) {
        // Text that is not a whole Long, such as "12a" or an empty string, is sent as a null id;
        // an error becomes an Error state carrying the message, or empty text when there is none.
        useCase(VehicleIndexQueryUseCase.Params(id = classifiedNumber.toLongOrNull()))
            .withErrorHandler(this)
            .onLoading { mutableUiState.value = VehicleIndexQueryUiState.Loading }
            .onError { mutableUiState.value = VehicleIndexQueryUiState.Error(it.message.orEmpty()) }
            .onSuccess { response ->
                mutableUiState.value = VehicleIndexQueryUiState.Success(response)
                // Success is published even when the result id is missing, so the screen leaves
                // the loading state either way.
                val resultId = response.superCode
                // This only ever sets the error flag to true; hiding it again is left to
                // updateErrorVisibility.
                if (resultId.isNullOrEmpty()) {
                    mutableIsErrorVisible.value = true
                } else {
                    // Both keys are stored before onSuccess runs, so the callback can read them; a
                    // failed or id-less query keeps the previous values.
                    indexQueriedCounterId = resultId
                    indexQueryListCriteriaKey = classifiedNumber
                    onSuccess()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * classifiedId is the typed text as a Long: "34567" gives 34567, while nothing typed or
     * non-numeric text gives null.
     */
    fun fetchTrackMainPageData(action: String, section: String) {
        analyticsHelper.sendEvent(eventCategory = section, eventAction = action)
        val model = VehicleIndexEdrModel(
            action = action,
            classifiedId = value.value?.toLongOrNull(),
            section = section,
            uniqTrackId = arg?.trackId,
        )
        // Sent in a fresh MainScope, so leaving the screen does not cancel the log.
        edrLogUseCase(SendEdrLogUseCase.Params(EDR_PATH, model)).launchIn(MainScope())
    }

    private companion object {
        const val EDR_PATH = "vehicleDemandAndPriceIndex/funnelEdr"
    }
}
