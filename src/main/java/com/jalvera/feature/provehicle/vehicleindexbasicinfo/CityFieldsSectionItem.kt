/*
 * Renders three stacked text fields inside a lazy list item, each one's error flag read from its
 * own injected State so a change to that State recomposes the field. The first two fields always
 * show empty text, while the third shows the chosen city's label; taps go to the view model, to a
 * mutable flag and to a dismiss callback.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvera.common.components.R as CommonR
import com.jalvera.data.provehicle.remote.response.ColorItem
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel

internal class CityFieldsSectionItem(
    private val viewModel: VehicleIndexBasicInfoViewModel,
    private val context: Context,
    private val cityState: State<List<ColorItem>?>,
    private val city: CitiesItemUIModel?,
    private val flagState: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
    private val checkState: State<Boolean>,
    private val activeState: State<Boolean>,
    private val booleanState: State<Boolean>
) {
    @Composable
    fun renderFields(itemScope: LazyItemScope) {
        with(itemScope) {
            // No click action is given, so tapping this field does nothing beyond what the field
            // itself does.
            TextFieldWithErrorText(
                title = stringResource(R.string.basic_info_field_title),
                placeHolderText = stringResource(R.string.basic_info_field_placeholder),
                textFielText = "",
                selectionType = 0,
                hasError = checkState.value,
                onClickAction = {}
            )
            // The lambda reads cityState when tapped, not at composition, so the bottom sheet gets
            // the list current at that moment; a null list is passed on as it is.
            TextFieldWithErrorText(
                title = stringResource(R.string.color_field_title),
                placeHolderText = stringResource(R.string.color_field_placeholder),
                painter = painterResource(CommonR.drawable.ic_dropdown),
                textFielText = "",
                selectionType = 1,
                hasError = activeState.value,
                onClickAction = { showColorSelectionBottomSheet(viewModel, context, cityState.value) }
            )
            // Shows an empty string when city or its label is null. The tap sets flagState to
            // false first and only then runs onDismiss, so the callback sees the cleared flag.
            TextFieldWithErrorText(
                title = stringResource(R.string.city_field_title),
                placeHolderText = stringResource(R.string.city_field_placeholder),
                painter = painterResource(CommonR.drawable.ic_dropdown),
                textFielText = city?.label.orEmpty(),
                selectionType = 2,
                hasError = booleanState.value,
                onClickAction = {
                    flagState.value = false
                    onDismiss.invoke()
                }
            )
        }
    }
}
