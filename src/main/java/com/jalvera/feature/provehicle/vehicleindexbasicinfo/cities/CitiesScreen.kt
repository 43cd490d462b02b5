/*
 * Shows a scrollable list of cities under a bar with back and close icons, and lets the user tap
 * one. CitiesScreen wraps everything in SahiScreen with the view model and collects its uiState.
 * Only when that state is CitiesUiState.Success does it draw CitiesContent, which reads the same
 * state again to build the rows. Each row compares its item with model.citiesItem to decide
 * whether to show a check mark, and passes the tapped item to onSelectedCity.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel
import com.ixterio.theme.SColor

@Composable
fun CitiesScreen(
    model: CitiesViewModel = hiltViewModel(),
    onSelectedCity: (CitiesItemUIModel) -> Unit,
    onBack: () -> Unit
) {

    SahiScreen(model){

        val state by model.uiState.collectAsStateWithLifecycle()

        // TopAppBar receives onBack for both of its callbacks, so the back arrow and the close
        // icon do the same thing.
        Scaffold(
            topBar = {
                TopAppBar(onBack,onBack)
            },
            content = { padding ->
                Box(modifier = Modifier.padding(padding)) {
                    // Any state other than Success leaves the box empty.
                    if (state is CitiesUiState.Success) {
                        // No model is passed, so CitiesContent gets its view model from
                        // hiltViewModel(). Under the same ViewModelStoreOwner this returns the
                        // same instance the screen uses.
                        CitiesContent(onSelectedCity = onSelectedCity)
                    }
                }
            }
        )
    }

}

@Composable
private fun CitiesContent(model: CitiesViewModel = hiltViewModel(), onSelectedCity: (CitiesItemUIModel) -> Unit) {


    // The safe cast falls back to an empty list when the state is not Success, so a state change
    // between the two reads draws no rows instead of throwing.
    val list = (model.uiState.collectAsStateWithLifecycle().value as? CitiesUiState.Success)?.data ?: emptyList()

    LazyColumn {
        // Rows have no key, so they are tracked by position. A row is marked selected by ==
        // against model.citiesItem, so every item equal to it gets the check.
        items(list) { item ->
            CityItem(model = item, item == model.citiesItem, onSelectedCity = onSelectedCity)
        }
    }
}

@Composable
private fun CityItem(
    model: CitiesItemUIModel,
    isSelected: Boolean,
    onSelectedCity: (CitiesItemUIModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The click is on the whole Column, so the label, the check mark and the divider
                // all trigger the selection.
                onSelectedCity(model)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // A null label shows as empty text, but the row can still be tapped.
            Text(
                text = model.label.orEmpty(),
                modifier = Modifier.padding(16.dp),
                color = paletteColor11,
                fontSize = 17.sp
            )
            if (isSelected) {
                Icon(

                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    tint = SColor.Primitive.selectionTint,
                    modifier = Modifier
                        .padding(16.dp)
                        .size(18.dp)
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = paletteColor17
        )
    }


}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(onNavigationClick: () -> Unit,onActionClick: () -> Unit) {
    // The name is fully qualified because this private function shadows the Material3 TopAppBar.
    // An unqualified call would recurse into itself.
    androidx.compose.material3.TopAppBar(
        title = {},
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "",
                modifier = Modifier.clickable {
                    // The click sits on the bare icon with no padding, so the tap area is only the
                    // drawable's size.
                    onNavigationClick()
                }
            )
        },
        actions = {
            Icon(
                painter = painterResource(id = com.jalvera.common.components.R.drawable.ic_close),
                contentDescription = "",
                tint = Color.White,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .clickable { onActionClick() }
            )
        },

        )
}
