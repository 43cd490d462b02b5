/*
 * Lets the user choose a city and then a town from two dialogs, and returns the choice inside the
 * transaction data held by the view model. The four selection states start from that data's
 * preselected values. The city dialog lists the cities in that data, while the town dialog lists
 * towns from the view model's loaded Success state. Choosing a city asks the view model to load
 * places for the new city id, so the town dialog opens only once a loaded state carries a town
 * list. The bottom button passes a copy of the transaction data, carrying the current selections,
 * to onNavigateToBack.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.ui.sbottomsheet.SModalBottomSheetLayout
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.R
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.item.bottombar.ExpertiseCityTownSelectionBottomBar
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.bottombar.ExpertiseCityTownSelectionBottomBarData
import com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.item.citytownselectionitem.CityTownSelectionItem
import com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.item.citytownselectionitem.CityTownSelectionItemData
import com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.item.topbar.ExpertiseCityTownSelectionTopBar
import com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.item.topbar.ExpertiseCityTownSelectionTopBarData
import com.ixterio.theme.SColor

/**
 * There are two exits. onBack handles the system back gesture and returns no selection.
 * onNavigateToBack receives the updated transaction data, or null when the view model holds none.
 */
@Composable
fun CityTownSelectionScreen(
    onBack: () -> Unit,
    onNavigateToBack: (postAuctionTransactionData: PostAuctionTransactionData?) -> Unit,
    viewModel: CityTownSelectionViewModel = hiltViewModel(),
) {
    val appBridge = LocalAppBridge.current

    // Back goes straight to onBack, so selections made here are dropped unless the bottom button
    // was used.
    BackHandler(onBack = onBack)

    SahiScreen(viewModel = viewModel) {
        val systemUiController = rememberSystemUiController()

        LaunchedEffect(Unit) {
            // Runs once when this content enters composition. Only a true login result picks the
            // logged-in status bar style; false or null picks the other.
            systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
        }

        // Null whenever the state is not Success, so the town row ignores taps and the town dialog
        // gets no list until a load succeeds.
        val data = (viewModel.state.collectAsStateWithLifecycle().value as? Success)?.data

        val showCityDialog = remember {
            mutableStateOf(false)
        }

        // Seeded once from the transaction data. remember has no key, so later changes to
        // viewModel.data do not reset the selection; only the dialog handlers below write to it.
        val selectedCityName = remember {
            mutableStateOf(viewModel.data?.preSelectedCityName)
        }

        val selectedCityId = remember {
            mutableStateOf(viewModel.data?.preSelectedCityId)
        }

        val showTownDialog = remember {
            mutableStateOf(false)
        }

        // Like the city name, this holds the label shown in the town row and is overwritten by the
        // city handler when the city changes.
        val selectedTownName = remember {
            mutableStateOf(viewModel.data?.preSelectedTownName)
        }

        val selectedTownId: MutableState<Int?> = remember {
            mutableStateOf(viewModel.data?.preSelectedTownId)
        }

        // The view model's bottomSheetManager controls any sheet shown over this content.
        SModalBottomSheetLayout(sBottomSheetManager = viewModel.bottomSheetManager) {
            // The bottom button copies viewModel.data, so every field except the four selection
            // values is passed back unchanged. If viewModel.data is null, let still runs and
            // onNavigateToBack receives null.
            Scaffold(
                topBar = { CityTownSelectionTopAppBar(appBridge) },
                bottomBar = {
                    ExpertiseCityTownSelectionBottomBar(
                        data = ExpertiseCityTownSelectionBottomBarData(
                            onButtonClick = {
                                viewModel.data?.copy(
                                    preSelectedCityId = selectedCityId.value,
                                    preSelectedTownId = selectedTownId.value,
                                    preSelectedCityName = selectedCityName.value,
                                    preSelectedTownName = selectedTownName.value,
                                ).let { data: PostAuctionTransactionData? ->
                                    onNavigateToBack(data)
                                }
                            }
                        )
                    )
                }
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    LazyColumn(
                        modifier = Modifier
                            .background(SColor.Global.backgroundColor)
                            .padding(bottom = 16.dp)
                    ) {
                        // info is null until a city is known. A tap opens the city dialog without
                        // any load check, because the cities come from the transaction data.
                        item {
                            CityTownSelectionItem(
                                data = CityTownSelectionItemData(
                                    title = stringResource(R.string.select_city),
                                    info = selectedCityName.value,
                                    onItemClicked = { showCityDialog.value = true }
                                )
                            )
                        }
                        item {
                            CityTownSelectionItem(
                                data = CityTownSelectionItemData(
                                    title = stringResource(R.string.select_town),
                                    info = selectedTownName.value,
                                    onItemClicked = {
                                        if (data?.expertiseTowns != null) {
                                            // Opens only when the loaded state has a town list. An
                                            // empty list still passes this check.
                                            showTownDialog.value = true
                                        }
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }

        // City choices come from the transaction data, not the loaded UI state, so the city dialog
        // works before any load has succeeded. A null index picks the first city. The town is
        // reset only when a city was already set (id not 0) and the name changes, and its id is
        // cleared with it.
        if (showCityDialog.value) {
            // Only the city list is passed, with towns set to null, so this dialog shows cities;
            // the town dialog below does the reverse. After a pick, loadExpertizePlaces receives
            // the new city id, which is null if the chosen entry has none.
            CityTownSelectionDialog(
                setShowDialog = { flag -> showCityDialog.value = flag },
                expertiseCities = viewModel.data?.expertiseCities,
                expertiseTowns = null,
                onItemClick = { selectedIndex: Int ->
                    showCityDialog.value = false
                    val city =
                        viewModel.data?.expertiseCities?.get(selectedIndex ?: 0)
                    // A different city invalidates the previously chosen town
                    if (selectedCityId.value != 0 && selectedCityName.value != city?.name) {
                        // A fixed label with no town id behind it. For example, with preselected
                        // city id 6 and a town chosen, picking a city with another name shows this
                        // label and sets the town id to null. When the city id is 0, the town is
                        // kept as it is.
                        selectedTownName.value = "Tüm ilçeler"
                        // Clearing the id means the bottom button returns no town for the new city
                        // until the user picks one.
                        selectedTownId.value = null
                    }
                    selectedCityName.value = city?.name.toString()
                    selectedCityId.value = city?.id
                    viewModel.loadExpertizePlaces(selectedCityId.value)
                }
            )
        }

        // Towns come from the Success state captured in data during this composition, so the list
        // is whatever the latest successful load holds.
        if (showTownDialog.value) {
            // The index chosen here is looked up again in the same data list, so the name and id
            // that are saved belong to the same entry.
            CityTownSelectionDialog(
                setShowDialog = { flag -> showTownDialog.value = flag },
                expertiseTowns = data?.expertiseTowns,
                expertiseCities = null,
                onItemClick = { selectedIndex: Int ->
                    showTownDialog.value = false
                    val town =
                        data?.expertiseTowns?.get(selectedIndex ?: 0)
                    selectedTownName.value = town?.name.toString()
                    selectedTownId.value = town?.id
                }
            )
        }
    }
}

/**
 * Builds the title bar. isProApp is true only when isLoggedIn returns true, which matches the
 * status bar choice above.
 */
@Composable
private fun CityTownSelectionTopAppBar(
    appBridge: AppBridgeProvider
) {
    return ExpertiseCityTownSelectionTopBar(
        data = ExpertiseCityTownSelectionTopBarData(
            title = stringResource(R.string.city_town_selection_title),
            isProApp = appBridge.isLoggedIn() == true
        )
    )
}
