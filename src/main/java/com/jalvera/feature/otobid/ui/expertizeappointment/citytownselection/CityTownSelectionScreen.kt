/*
 * Builds a Compose screen for picking a city and a town, seeded from the view model's preselected
 * address, and returns the edited address through a callback. The screen keeps the city and town
 * ids and names, plus two dialog flags, in remembered MutableState holders. It passes those
 * holders to child composables, which write into them directly. Picking a city updates the city
 * fields, may reset the town, and asks the view model to fetch places for that city; the fetched
 * data, read only from a Success ui state, supplies the town list. The bottom bar button sends a
 * copy of the preselected address carrying the current selections.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.otobid.model.ExpertizePlacesDomainModel
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.extensions.toDomainModel
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.bottombar.ExpertiseCityTownSelectionBottomBar
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.bottombar.ExpertiseCityTownSelectionBottomBarData
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.citytownselectionitem.CityTownSelectionItem
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.citytownselectionitem.CityTownSelectionItemData
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.topbar.ExpertiseCityTownSelectionTopBarData
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.topbar.ExpertiseCityTownSelectionTopBar
import com.ixterio.theme.SColor

@Composable
fun CityTownSelectionScreen(
    onBack: () -> Unit,
    onNavigateToBack: (PreSelectedAddressUiModel?) -> Unit,
    viewModel: CityTownSelectionViewModel = hiltViewModel()
    ) {

    // Enabled unconditionally, so system back always goes to onBack and never hands the current
    // selections to onNavigateToBack.
    BackHandler(
        enabled = true,
    ) {
        onBack()
    }

    SahiScreen(viewModel) {
        val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        // Any state other than Success gives null, which leaves the town row inert and passes a
        // null town list to the town dialog.
        val uiStateData = (uiState as? CityTownSelectionUiState.Success)?.data

        val showCityDialog = remember { mutableStateOf(false) }
        val showTownDialog = remember { mutableStateOf(false) }

        // remember has no keys, so the preselected address is read from the view model only on
        // first composition; later changes to it do not reseed these values.
        val selectedAddress = remember {
            mutableStateOf(viewModel.preSelectedAddress)
        }

        // City and town fields are held separately so each dialog can update one value; they are
        // merged back into the address only when the bottom bar is built.
        val selectedCityId = remember {
            mutableStateOf(selectedAddress.value?.selectedCityId)
        }

        val selectedCityName = remember {
            mutableStateOf(selectedAddress.value?.selectedCityName)
        }

        val selectedTownId = remember {
            mutableStateOf(selectedAddress.value?.selectedTownId)
        }

        val selectedTownName = remember {
            mutableStateOf(selectedAddress.value?.selectedTownName)
        }

        // Load the places of the preselected city once
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs only when the screen enters composition; every later
            // fetch is triggered by the city dialog.
            viewModel.fetchExpertizePlaces(viewModel.preSelectedAddress?.selectedCityId)
        }

        // In the bottom bar, copy is called on selectedAddress.value, so when the view model had
        // no preselected address the bar receives null even after a city and town are picked.
        Scaffold(
            topBar = {
                CityTownSelectionTopAppBar()
            },
            bottomBar = {
                CityTownSelectionBottomBar(
                    onNavigateToBack = onNavigateToBack,
                    model = selectedAddress.value?.copy(
                        selectedCityId = selectedCityId.value,
                        selectedCityName = selectedCityName.value,
                        selectedTownId = selectedTownId.value,
                        selectedTownName = selectedTownName.value
                    )
                )
            }
        ) { innerPadding ->
            // Main Content
            Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                Content(
                    showCityDialog = showCityDialog,
                    selectedCityName = selectedCityName,
                    showTownDialog = showTownDialog,
                    selectedTownName = selectedTownName,
                    model = uiStateData
                )
            }
        }


        // Each dialog is composed only while its flag is true and hides itself by clearing that
        // flag from its own callbacks.
        if (showCityDialog.value) {
            CitySelectionDialog(
                showCityDialog = showCityDialog,
                selectedCityId = selectedCityId,
                selectedCityName = selectedCityName,
                selectedTownName = selectedTownName,
                selectedTownId = selectedTownId
            )
        }

        if (showTownDialog.value) {
            TownSelectionDialog(
                showTownDialog = showTownDialog,
                selectedTownId = selectedTownId,
                selectedTownName = selectedTownName,
                model = uiStateData
            )
        }


    }
}

/**
 * Top bar with a fixed title from string resources.
 */
@Composable
fun CityTownSelectionTopAppBar() {
    ExpertiseCityTownSelectionTopBar(
        data = ExpertiseCityTownSelectionTopBarData(
            title = stringResource(id = R.string.city_town_selection_title)
        )
    )
}

@Composable
fun Content(
    showCityDialog: MutableState<Boolean>,
    selectedCityName: MutableState<String?>,
    showTownDialog: MutableState<Boolean>,
    selectedTownName: MutableState<String?>,
    model: ExpertizePlacesDomainModel?
) {
    // Exactly two rows, city first and town second, on a white background with bottom padding.
    LazyColumn(modifier = Modifier.background(SColor.Global.white).padding(bottom = 16.dp)) {
        item {
            CitySelectionItem(showCityDialog, selectedCityName)
        }
        item {
            TownSelectionItem(
                showTownDialog = showTownDialog,
                selectedTownName = selectedTownName,
                model = model
            )
        }
    }
}


/**
 * Lists the towns from the fetched places. A tap closes the dialog and stores the name and id of
 * the town at the tapped index; a null index selects index 0.
 */
@Composable
fun TownSelectionDialog(
    showTownDialog: MutableState<Boolean>,
    selectedTownId: MutableState<Int?>,
    selectedTownName: MutableState<String?>,
    model: ExpertizePlacesDomainModel?
) {
    val townIds = model?.expertiseTowns
    CityTownSelectionDialog(
        setShowDialog = { visible ->
            showTownDialog.value = visible
        },
        cities = null,
        towns = townIds,
        onItemClick = { integer ->
            showTownDialog.value = false
            val town = model?.expertiseTowns?.get(integer ?: 0)
            selectedTownName.value = town?.name.toString()
            selectedTownId.value = town?.id
        }
    )
}

/**
 * The tap opens the dialog only when expertiseTowns is non-null, so while the ui state is not
 * Success the town row does nothing.
 */
@Composable
fun TownSelectionItem(
    showTownDialog: MutableState<Boolean>,
    selectedTownName: MutableState<String?>,
    model: ExpertizePlacesDomainModel?
) {
    CityTownSelectionItem(
        data = CityTownSelectionItemData(
            title = stringResource(id = R.string.town_selection_title),
            info = selectedTownName.value,
            onItemClicked = {
                if (model?.expertiseTowns != null) {
                    showTownDialog.value = true
                }
            }
        )
    )
}

@Composable
fun CitySelectionDialog(
    showCityDialog: MutableState<Boolean>,
    selectedCityId: MutableState<Int?>,
    selectedCityName: MutableState<String?>,
    selectedTownName: MutableState<String?>,
    selectedTownId: MutableState<Int?>,
    model: CityTownSelectionViewModel = hiltViewModel()
) {
    val cityIds = model.townIds?.map {
        it.toDomainModel()
    }

    // Worked case: with no city chosen yet (id null, name null), tapping "A" gives null != 0 and
    // null != "A", so the town is reset too. Tapping the city whose name is already shown keeps
    // the chosen town. The fetch then uses the new id, so the town list follows the city.
    CityTownSelectionDialog(
        setShowDialog = { visible ->
            showCityDialog.value = visible
        },
        towns = null,
        cities = cityIds,
        onItemClick = { integer ->
            showCityDialog.value = false
            val city = model.townIds?.get(integer ?: 0)
            // Picking a different city resets the town selection
            if (selectedCityId.value != 0 && selectedCityName.value != city?.name) {
                // Changing to a different city sets the town label to "Tüm ilçeler" and clears
                // selectedTownId. The reset is skipped while selectedCityId is 0.
                selectedTownName.value = "Tüm ilçeler"
                // Clearing the id together with the label keeps the bottom bar from sending a town
                // that belongs to the previous city.
                selectedTownId.value = null
            }
            selectedCityName.value = city?.name.toString()
            selectedCityId.value = city?.id
            model.fetchExpertizePlaces(selectedCityId.value)
        }
    )
}

/**
 * Unlike the town row, the city row opens its dialog regardless of load state.
 */
@Composable
fun CitySelectionItem(
    showCityDialog: MutableState<Boolean>,
    selectedCityName: MutableState<String?>
) {
    CityTownSelectionItem(
        data = CityTownSelectionItemData(
            title = stringResource(id = R.string.city_selection_title),
            info = selectedCityName.value,
            onItemClicked = { showCityDialog.value = true }
        )
    )
}

/**
 * The bottom bar slot reads the selection states, so any change recomposes it and the button sends
 * the newest copy, or null, to onNavigateToBack.
 */
@Composable
fun CityTownSelectionBottomBar(
    onNavigateToBack: (PreSelectedAddressUiModel?) -> Unit,
    model: PreSelectedAddressUiModel?
) {
    ExpertiseCityTownSelectionBottomBar(
        data = ExpertiseCityTownSelectionBottomBarData(
            onButtonClick = { onNavigateToBack(model) }
        )
    )
}
