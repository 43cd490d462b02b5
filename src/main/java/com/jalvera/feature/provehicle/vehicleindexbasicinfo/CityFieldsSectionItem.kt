package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvera.common.components.R as CommonR
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel

internal class CityFieldsSectionItem(
    private val viewModel: VehicleIndexBasicInfoViewModel,
    private val context: Context,
    private val cityState: State<List<ColorItemUIModel>?>,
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
            // Fixed indexes 0, 1 and 2 give each field its place; text is always empty here, and
            // only the city field shows a value from its state.
            TextFieldWithErrorText(
                headerTitle = stringResource(R.string.basic_info_field_title),
                placeholder = stringResource(R.string.basic_info_field_placeholder),
                text = "",
                index = 0,
                isErrorEnabled = checkState.value,
                onPress = {}
            )
            TextFieldWithErrorText(
                headerTitle = stringResource(R.string.color_field_title),
                placeholder = stringResource(R.string.color_field_placeholder),
                trailingIcon = painterResource(CommonR.drawable.ic_dropdown),
                text = "",
                index = 1,
                isErrorEnabled = activeState.value,
                onPress = { showColorSelection(viewModel, context, cityState.value) }
            )
            TextFieldWithErrorText(
                headerTitle = stringResource(R.string.city_field_title),
                placeholder = stringResource(R.string.city_field_placeholder),
                trailingIcon = painterResource(CommonR.drawable.ic_dropdown),
                text = city?.cityLabel.orEmpty(),
                index = 2,
                isErrorEnabled = booleanState.value,
                onPress = {
                    flagState.value = false
                    onDismiss.invoke()
                }
            )
        }
    }
}
