/*
 * Backs the vehicle virtual tour intro by reading its navigation argument from saved state,
 * supplying a fixed list of four intro pages, and saving whether the intro should show. When the
 * screen passes its check state to onUpdateCheckState, the use case flow runs in viewModelScope,
 * and a successful result pushes a navigation action into a shared flow that the screen collects
 * through uiAction.
 */
package com.jalvera.feature.vehiclevirtualtour.intro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.ui.getArg
import com.jalvera.domain.vehiclevirtualtour.usecase.intro.UpdateShowIntroScreenUseCase
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.intro.navigation.VehicleVirtualTourIntroArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
internal class VehicleVirtualTourIntroViewModel @Inject constructor(
    private val updateShowIntroScreenUseCase: UpdateShowIntroScreenUseCase,
    savedState: SavedStateHandle
) : SahiViewModel(savedState) {

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the action,
     * and an action emitted while nothing collects is lost.
     */
    private val actionFlow = MutableSharedFlow<VehicleVirtualTourIntroUiAction>()

    /**
     * Read-only view, so only this view model can emit actions.
     */
    val uiAction: SharedFlow<VehicleVirtualTourIntroUiAction> = actionFlow.asSharedFlow()

    /**
     * Nullable, so argValue is null whenever the argument is missing.
     */
    val arg = savedState.getArg<VehicleVirtualTourIntroArg>()

    val argValue = arg?.tourName

    /**
     * Pages appear in list order, and entry N pairs title N, subtitle N and image N.
     */
    val introItems = listOf(
        VehicleVirtualTourIntroData(
            titleRes = R.string.vehicle_virtual_tour_intro_title_1,
            subTitleRes = R.string.vehicle_virtual_tour_intro_subtitle_1,
            drawableRes = R.drawable.vehicle_virtual_tour_intro_image_1
        ),
        VehicleVirtualTourIntroData(
            titleRes = R.string.vehicle_virtual_tour_intro_title_2,
            subTitleRes = R.string.vehicle_virtual_tour_intro_subtitle_2,
            drawableRes = R.drawable.vehicle_virtual_tour_intro_image_2
        ),
        VehicleVirtualTourIntroData(
            titleRes = R.string.vehicle_virtual_tour_intro_title_3, subTitleRes = R.string.vehicle_virtual_tour_intro_subtitle_3, drawableRes = R.drawable.vehicle_virtual_tour_intro_image_3
        ),
        VehicleVirtualTourIntroData(
            titleRes = R.string.vehicle_virtual_tour_intro_title_4, subTitleRes = R.string.vehicle_virtual_tour_intro_subtitle_4, drawableRes = R.drawable.vehicle_virtual_tour_intro_image_4
        )
    )

    /**
     * Each call starts a separate collection, so two calls can save twice and emit two navigation
     * actions.
     */
    fun onUpdateCheckState(isShow: Boolean) {
        updateShowIntroScreenUseCase(UpdateShowIntroScreenUseCase.Params(isShow))
            .onSuccess {
                // This emit runs inside the collection launched below, so it waits for the
                // screen's collector.
                actionFlow.emit(VehicleVirtualTourIntroUiAction.OnNavigateScreen)
            }.launchIn(viewModelScope)
    }
}
