/*
 * Shows a filterable, paged list of classifieds for the user to choose one, and leads to a result
 * screen once one is chosen. The main screen reads two filter flows and a UI state flow from the
 * view model. It calls refresh when it first appears, after any filter change and after the
 * hide-removed checkbox is toggled. It then shows a loading indicator, an empty placeholder or the
 * paged list, or it navigates once, depending on the state. The list and each card get the view
 * model through hiltViewModel as their default, so they share the screen's instance when they
 * resolve to the same ViewModelStoreOwner.
 */
package com.jalvera.feature.provehicle.vehicleindexclassifieds

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.ui.bullettextchip.BulletTextChip
import com.jalvera.common.components.ui.bullettextchip.BulletTextChipData
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.data.provehicle.mapper.ClassifiedsItemDomainMapper
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.core.FilterSelectionType
import com.jalvera.feature.provehicle.core.VehicleProFilterDetailContainerScreen
import com.jalvera.feature.provehicle.core.model.BottomSheetData
import com.ixterio.theme.SColor
import com.jalvera.common.feature.R as CommonFeatureR

/**
 * Placeholder for the Empty state: a centred 80dp circle holding an icon, with a bold title below
 * it, over a white background.
 */
@Composable
internal fun VehicleIndexClassifiedEmptyScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SColor.Global.white),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box's contentAlignment is TopStart, but the icon's own align(Center) modifier
        // overrides it, so the icon sits in the middle of the circle.
        Box(
            modifier = Modifier
                .size(80.dp)
                .background(SColor.Global.Helper.helper, CircleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_vehicle_index_empty),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center),
                tint = SColor.Primitive.iconTint,
            )
        }
        Text(
            stringResource(R.string.vehicle_index_classifieds_empty_title),
            modifier = Modifier.padding(16.dp),
            color = SColor.Primitive.textColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Entry screen; onNavigationToResultScreen receives the chosen classified id and the view model's
 * isClearSecondFilter() value at the moment of navigation.
 */
@Composable
internal fun VehicleIndexClassifiedsScreen(
    viewModel: VehicleIndexClassifiedsViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onNavigationToResultScreen: (String, Boolean) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // state updates are read while the screen is in the background.
    val firstFilterItem = viewModel.firstFilterFlow.collectAsStateWithLifecycle()
    val secondFilterItem = viewModel.secondFilterFlow.collectAsStateWithLifecycle()
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // The constant key makes this run once each time the screen enters composition, including
    // after a configuration change, when the composition is rebuilt.
    LaunchedEffect(true) {
        viewModel.refresh()
    }

    // The container receives the view model, the bottom sheet lists and the current selections,
    // and it shows the trailing lambda below as its body.
    VehicleProFilterDetailContainerScreen(
        viewModel = viewModel,
        appBarTitle = stringResource(R.string.vehicle_index_classifieds_subtitle),
        backData = null,
        bottomSheetData = BottomSheetData(
            filterFirstBottomSheetList = viewModel.filterFirstBottomSheetList,
            filterSecondBottomSheetList = viewModel.filterSecondBottomSheetList,
            firstFilterBottomSheetTitle = stringResource(R.string.vehicle_index_first_filter_title),
            secondFilterBottomSheetTitle = stringResource(R.string.vehicle_index_second_filter_title),
            isClearSecondFilterWhenSelectedFirstFilter = true
        ),
        selectedFirstFilter = firstFilterItem.value,
        selectedSecondFilter = secondFilterItem.value,
        onFilterChanged = { selectedItem, selectionType ->
            when (selectionType) {
                // A new first filter also resets the second one, consistent with
                // isClearSecondFilterWhenSelectedFirstFilter = true passed to the container.
                FilterSelectionType.FIRST -> {
                    viewModel.firstFilterFlow.value = selectedItem
                    viewModel.resetSecondFilter()
                }

                // Only the second filter changes here; the first keeps its value.
                FilterSelectionType.SECOND -> viewModel.secondFilterFlow.value = selectedItem
            }
            // Filtre değiştiğinde refresh yaparak yeni filtrelerle veriyi çekiyoruz
            viewModel.refresh()
        },
        onClose = onClose
    ) {
        // Exactly one branch is shown per state; a change of state swaps the whole body.
        when (uiState.value) {
            is VehicleIndexClassifiedsUiState.Loading -> {
                SahiLoading()
            }

            is VehicleIndexClassifiedsUiState.Empty -> {
                VehicleIndexClassifiedEmptyScreen()
            }

            is VehicleIndexClassifiedsUiState.Success -> {
                // isChecked is written before refresh() so that the refresh runs with the checkbox
                // value just chosen.
                VehicleIndexChooseClassifiedsContent(
                    onGetClassifiedWithIsLiveParam = { isChecked ->
                        viewModel.isChecked.value = isChecked
                        viewModel.refresh()
                    }
                )
            }

            is VehicleIndexClassifiedsUiState.OnVehicleResultId -> {
                // Navigation runs in an effect keyed on this result state, so recomposition does
                // not repeat it, and the state is consumed so returning here does not open it
                // again; a null result id is passed on as an empty string.
                val resultState = uiState.value as VehicleIndexClassifiedsUiState.OnVehicleResultId
                LaunchedEffect(resultState) {
                    onNavigationToResultScreen(
                        resultState.id?.id
                            ?: "", viewModel.isClearSecondFilter()
                    )
                    viewModel.onResultOpened()
                }
            }
        }
    }

    // Ekran dispose edildiğinde datasource'u temizle
    DisposableEffect(true) {
        // The view model can outlive this composition, for example across a configuration change,
        // so the data source is cleared here and rebuilt by the refresh at the LaunchedEffect
        // above when the screen is composed again.
        onDispose {
            viewModel.clearDataSource()
        }
    }
}

/**
 * Checkbox row whose checked value lives here and survives recreation through rememberSaveable;
 * every change is passed to onCheckedChanged with the new value.
 */
@Composable
private fun HideRemovedClassifiedsCheckBox(
    onCheckedChanged: (isChecked: Boolean) -> Unit
) {
    // The MutableState itself is remembered and saved, and every read and write goes through
    // checked.value.
    var checked = rememberSaveable { mutableStateOf(false) }
    Row(modifier = Modifier
        .background(SColor.Primitive.backgroundColor)
        .padding(horizontal = 8.dp)
        .fillMaxWidth()
        .clickable {
            // A tap anywhere on the row flips the value first and then reports the flipped value,
            // so false becomes true and true is sent.
            checked.value = !checked.value
            onCheckedChanged(checked.value)
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        // A tap on the box itself is handled here with the value the Checkbox supplies, so both
        // paths set and report the same state.
        Checkbox(checked = checked.value, onCheckedChange = {
            checked.value = it
            onCheckedChanged(checked.value)
        })
        Text(
            modifier = Modifier,
            text = stringResource(R.string.vehicle_index_hide_removed_classifieds),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = paletteColor11
        )
    }
}


/**
 * Card for one classified. A null item, for example an entry not yet loaded, shows the placeholder
 * image and empty texts and ignores taps.
 */
@Composable
internal fun ClassifiedItemContent(viewModel: VehicleIndexClassifiedsViewModel = hiltViewModel(), classifiedsItem: ClassifiedsItemDomainMapper?) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .background(Color.White)
            .alpha(classifiedsItem?.alphaValueByLive ?: 1f)
            .padding(8.dp)
            .clickable {
                if (classifiedsItem == null) return@clickable
                // Items with isSuperCodeZero only show a toast and are never selected, which
                // matches the unselectable icon drawn at 266.
                if (classifiedsItem.isSuperCodeZero) {
                    Toast.makeText(context, context.getString(R.string.vehicle_index_classified_not_selectable), Toast.LENGTH_SHORT).show()
                    return@clickable
                }
                // Items without an id do nothing when tapped; otherwise the selection is made
                // first and the click is then tracked with the same id.
                classifiedsItem.id?.let {
                    viewModel.selectClassified(it)
                    viewModel.trackClick(
                        action = "ChooseClassifiedClick",
                        id = "ChooseFromMyClassifieds",
                        classifiedId = it
                    )
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.padding(end = 8.dp, bottom = 10.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // A null or empty imgUrl falls through to the static placeholder; a URL that fails to
            // load or is still loading also shows the placeholder through error and placeholder.
            classifiedsItem?.imgUrl?.takeIf { it.isNotEmpty() }?.let {
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    modifier = Modifier
                        .size(100.dp, 75.dp)
                        .weight(2f),
                    contentScale = ContentScale.Fit,
                    error = painterResource(R.drawable.ic_classified_placeholder),
                    placeholder = painterResource(R.drawable.ic_classified_placeholder)
                )
            } ?: kotlin.run {
                Image(
                    painter = painterResource(R.drawable.ic_classified_placeholder),
                    contentDescription = null,
                    modifier = Modifier
                        .size(100.dp, 75.dp)
                        .weight(2f),
                )
            }
            // Weights 2 and 5 split the row width that is left after the fixed 25dp icon, so 280dp
            // left gives 80dp to the image and 200dp to the texts.
            Column(modifier = Modifier.weight(5f).padding(start = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The title is cut with an ellipsis after three lines so long titles do not push
                // the price out of view.
                Text(
                    classifiedsItem?.title ?: "",
                    color = SColor.Alpha.Black.black80,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
                Text(
                    classifiedsItem?.price ?: "",
                    color = SColor.Alpha.Black.black80,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The icon shows the same isSuperCodeZero rule that decides whether a tap selects the
            // item.
            Icon(
                painterResource(id = if (classifiedsItem?.isSuperCodeZero == true) {
                    CommonFeatureR.drawable.ic_classified_unselectable
                } else{
                    CommonFeatureR.drawable.ic_classified_selectable
                                     }),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = SColor.Alpha.Black.black80
            )
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // Year, mileage and colour chips receive the item's values as they are, including null
            // when the item or the field is missing.
            BulletTextChip(
                BulletTextChipData(
                    text = classifiedsItem?.year,
                    chipTextSize = 12.sp,
                    bulletColor = SColor.Alpha.Black.blackBullet,
                    textColor = SColor.Alpha.Black.black80
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            BulletTextChip(
                BulletTextChipData(
                    text = classifiedsItem?.mileage,
                    chipTextSize = 12.sp,
                    bulletColor = SColor.Alpha.Black.blackBullet,
                    textColor = SColor.Alpha.Black.black80
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            BulletTextChip(
                BulletTextChipData(
                    text = classifiedsItem?.color,
                    chipTextSize = 12.sp,
                    bulletColor = SColor.Alpha.Black.blackBullet,
                    textColor = SColor.Alpha.Black.black80
                )
            )
        }
    }
}

/**
 * Must only be composed while the state is Success, since the cast below relies on it; the caller
 * composes it only from that branch.
 */
@Composable
internal fun VehicleIndexChooseClassifiedsContent(
    viewModel: VehicleIndexClassifiedsViewModel = hiltViewModel(),
    onGetClassifiedWithIsLiveParam: (isChecked: Boolean) -> Unit
) {
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val result = uiState.value as VehicleIndexClassifiedsUiState.Success
    // With no paging flow, pagingData is null and the list holds only the checkbox row.
    val pagingData: LazyPagingItems<Any>? = result.data?.collectAsLazyPagingItems()
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(SColor.Primitive.backgroundColor)
    ) {
        // The checkbox row is the first list item, so it scrolls away with the classifieds.
        item {
            HideRemovedClassifiedsCheckBox(onCheckedChanged = onGetClassifiedWithIsLiveParam)
        }

        // Reading pagingData.get(index) tells Paging which item is being shown, which lets it load
        // further pages as the user scrolls. Entries that are not ClassifiedsItemDomainMapper
        // become null and render as empty cards.
        items(pagingData?.itemCount ?: 0) { index ->
            ClassifiedItemContent(
                classifiedsItem = pagingData?.get(index) as? ClassifiedsItemDomainMapper
            )
            // The thick divider uses the background colour, so it shows as an 8dp gap between
            // cards.
            HorizontalDivider(thickness = 8.dp, color = SColor.Primitive.backgroundColor)
        }
    }
}
