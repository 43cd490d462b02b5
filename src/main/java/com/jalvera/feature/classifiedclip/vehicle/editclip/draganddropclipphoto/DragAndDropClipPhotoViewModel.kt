/*
 * Loads a vehicle classified clip for the drag-and-drop photo screen and keeps it as UI state the
 * user can reorder. On construction the view model decodes the navigation argument from the
 * saved-state key "arg" and then starts the fetch. A successful fetch publishes the clip and
 * copies its maximum photo count into navArg. Reordering, building the select-photo argument and
 * restoring from that screen all read or replace the Success state. A separate preferences file
 * records whether the tooltip was shown.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchVehicleClassifiedClipUseCase
import com.jalvera.feature.classifiedclip.vehicle.editclip.EditVehicleClassifiedClipUIState
import com.jalvera.feature.classifiedclip.vehicle.editclip.PostVehicleClassifiedClipTransactionData
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.navigation.DragAndDropClipPhotoArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.navigation.SelectClipPhotoArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

@HiltViewModel
public class DragAndDropClipPhotoViewModel @Inject constructor(
    private val fetchVehicleClassifiedClipUseCase: FetchVehicleClassifiedClipUseCase,
    savedStateHandle: SavedStateHandle,
) : SahiViewModel(savedStateHandle) {
    /**
     * Null when no argument was saved. It is replaced by a copy after each successful fetch, so
     * the fetched photo limit shows up only after that point.
     */
    public var navArg: DragAndDropClipPhotoArg? = null
    private val mutableUiState: MutableStateFlow<EditVehicleClassifiedClipUIState> =
        MutableStateFlow(EditVehicleClassifiedClipUIState.Unit)
    public val uiState: StateFlow<EditVehicleClassifiedClipUIState> = mutableUiState.asStateFlow()

    init {
        var parsedValue: BaseNavArg? = null
        val valueFromSavedStateHandle = savedStateHandle.get<String>("arg")
        if (valueFromSavedStateHandle != null) {
            // Unknown keys are ignored and loose formatting is accepted, so extra or loosely
            // written fields in the stored string don't stop decoding.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }
            parsedValue = DragAndDropClipPhotoArgNavType(json).parseValue(valueFromSavedStateHandle)
        }
        // The cast holds because parseValue yields only DragAndDropClipPhotoArg or null.
        this.navArg = parsedValue as DragAndDropClipPhotoArg?
        editVehicleClassifiedClip()
    }

    private fun editVehicleClassifiedClip() {
        // When navArg is absent, a null classifiedId is passed on as is. Errors are routed through
        // withErrorHandler with this view model, and the flow runs in viewModelScope, which
        // cancels it when the view model is cleared.
        fetchVehicleClassifiedClipUseCase(FetchVehicleClassifiedClipUseCase.Params(navArg?.classifiedId)).withErrorHandler(this)
            .onSuccess { data ->
                mutableUiState.value = EditVehicleClassifiedClipUIState.Success(data)
                val nav = navArg
                // A missing limit becomes 0, and a null navArg stays null.
                navArg = nav?.copy(allowedMaxNumberOfPhotos = data.allowedMaxNumberOfPhotos ?: 0)
            }.launchIn(viewModelScope)
    }

    public fun isTooltipShown(preferences: SharedPreferences): Boolean {
        // Returns false until markTooltipShown has written the key to these preferences.
        return preferences.getBoolean(EDIT_CLASSIFIED_CLIP_PHOTO_TOOLTIP_KEY, false)
    }

    public fun getDragAndDropPrefs(context: Context): SharedPreferences {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("DRAG_AND_DROP_CLIP_PHOTO_PREF", 0)
    }

    public fun reorderPhotos(fromIndex: Int, toIndex: Int) {
        // Only valid once the state is Success; while it is still Unit, this cast throws.
        val data = (mutableUiState.value as EditVehicleClassifiedClipUIState.Success).data
        val list = data.classifiedClipPhotos?.toMutableList()
        // Removing and then inserting moves one item. For example, moving from 0 to 2 turns
        // [A,B,C,D] into [B,C,A,D]. Both indices must be in range for the list.
        list?.let { it.add(toIndex, it.removeAt(fromIndex)) }
        // Display order is 1-based
        list?.forEachIndexed { index, vehicleClassifiedClipPhotoDomainModel ->
            vehicleClassifiedClipPhotoDomainModel.displayOrder = index + 1
        }
        // The list is new, but the photo objects are the same ones, with displayOrder changed in
        // place. Publishing a new Success lets collectors see the new order.
        mutableUiState.value = EditVehicleClassifiedClipUIState.Success(
            data.copy(classifiedClipPhotos = list)
        )
    }

    public fun markTooltipShown(preferences: SharedPreferences) {
        preferences.edit().apply {
            putBoolean(EDIT_CLASSIFIED_CLIP_PHOTO_TOOLTIP_KEY, true)
            // apply updates memory at once and writes to disk in the background.
            apply()
        }
    }

    public fun toSelectPhotoArg(data: VehicleClassifiedClipDomainModel): SelectClipPhotoArg {
        // Counts 0 when the clip has no photo list. classifiedPhotoCount, by contrast, comes from
        // navArg and may be null.
        val photoCount = data.classifiedClipPhotos?.size ?: 0
        val totalPhotoCount = navArg?.classifiedPhotoCount
        val transactionData = PostVehicleClassifiedClipTransactionData().toArgument(data)
        return SelectClipPhotoArg(
            clipPhotoCount = photoCount,
            classifiedPhotoCount = totalPhotoCount,
            data = transactionData
        )
    }

    /**
     * The last selection applied, compared with == so a repeated selection is skipped.
     */
    private var restoredArg: SelectClipPhotoArg? = null

    public fun restoreFromSelection(selectClipPhotoArg: SelectClipPhotoArg) {
        // Each selection is restored once, so coming back to the screen keeps the user's order.
        if (selectClipPhotoArg == restoredArg) return
        restoredArg = selectClipPhotoArg
        // A selection without data is still remembered but leaves the state unchanged.
        val transactionData = selectClipPhotoArg.data ?: return
        val data = PostVehicleClassifiedClipTransactionData().toDomain(transactionData)
        mutableUiState.value = EditVehicleClassifiedClipUIState.Success(data)
    }

    public companion object {
        private const val EDIT_CLASSIFIED_CLIP_PHOTO_TOOLTIP_KEY: String = "EDIT_CLASSIFIED_CLIP_PHOTO_TOOLTIP_SHOWN"
    }
}
