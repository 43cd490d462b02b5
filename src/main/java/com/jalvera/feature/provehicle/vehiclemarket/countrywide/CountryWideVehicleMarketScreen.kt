/*
 * Builds the country-wide vehicle market screen: a modal bottom sheet wraps a column holding a top
 * bar, a category/brand/series filter area, a period/sort bar and a lazy ranked list. Every filter
 * control first writes which kind of choice the sheet should serve into the view model's
 * bottomSheetSelection, then opens the sheet through a shared coroutine scope and sheet state. The
 * selections themselves are mutable flows on the view model that this file both collects and
 * writes directly. The child menus get their view model from hiltViewModel() rather than from the
 * screen's model, so they share its state only when both resolve from the same owner. When the UI
 * state is Success, its content supplies the bar title and the ranked rows; otherwise the list
 * shows an info card.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalvera.common.feature.R
import com.jalvera.common.feature.SahiScreen
import com.jalvera.data.provehicle.remote.request.CountryMarketAnalysisComparisonClickAction
import com.jalvera.data.provehicle.remote.response.Attribute
import com.jalvera.data.provehicle.remote.response.MenuItem
import com.jalvera.feature.provehicle.components.vehicleposition.VehiclePositionUIModel
import com.jalvera.feature.provehicle.components.vehicleposition.VehicleSelectionItem
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.ChipLayoutItem
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.ChipLayoutItemUIModel
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.DropDownBoxItem
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.DropDownBoxItemUIModel
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.SelectBoxItem
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.SelectBoxItemUIModel
import com.ixterio.theme.SColor

import kotlinx.coroutines.launch

/**
 * Root composable; the single sheetState is shared by the callbacks of all three sections, so any
 * of them opens the same sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CountryWideVehicleMarketScreen(
    model: CountryWideVehicleMarketViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The sheet starts hidden, and skipHalfExpanded makes show() go straight to fully expanded
    // instead of stopping halfway.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Collection follows the lifecycle, so updates pause while the screen is below the started
    // state.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    SahiScreen(model) {
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp),
            sheetContent = {
                CountryWideVehicleMarketBottomSheetContent(model, scope, sheetState).renderBottomSheetContent(this)
            },
            content = {
                Column(Modifier.fillMaxSize()) {
                    // The title is the text of the first menu item whose focus is exactly true; it
                    // is null when the state is not Success or nothing is focused, and
                    // TopAppBarItem then shows an empty string.
                    TopAppBarItem(
                        title = (uiState as? CountryWideVehicleMarketUIState.Success)?.contentData?.menu?.firstOrNull { it.focus == true }?.text,
                        onBack = onBack,
                    )

                    // Despite the parameter name, this callback only launches sheetState.show();
                    // it does not navigate back.
                    CountryWideCategoryMenu(
                        onBack = { scope.launch { sheetState.show() } },
                    )

                    CountryWideTopMenu(
                        onClick = { scope.launch { sheetState.show() } },
                    )

                    // Title and attributes are both null unless the state is Success, which makes
                    // CountryWideVehicles fall back to its info card.
                    CountryWideVehicles(
                        title = (uiState as? CountryWideVehicleMarketUIState.Success)?.contentData?.content?.title,
                        attributes = (uiState as? CountryWideVehicleMarketUIState.Success)?.contentData?.content?.attributes,
                        callback = { scope.launch { sheetState.show() } }
                    )
                }
            }
        )
    }
}

/**
 * Chips pick the category, and the brand and series boxes open the sheet; the enabled state of
 * each box is derived from the flows collected below.
 */
@Composable
internal fun CountryWideCategoryMenu(
    vm: CountryWideVehicleMarketViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    val category by vm.selectedCategory.collectAsStateWithLifecycle()
    val brand by vm.selectedBrand.collectAsStateWithLifecycle()
    val series by vm.selectedSeries.collectAsStateWithLifecycle()
    val seriesList by vm.seriesList.collectAsStateWithLifecycle()
    // Despite its name, this holds the brand list, used only to decide whether the brand box is
    // enabled.
    val types by vm.brands.collectAsStateWithLifecycle()

    Column(
        Modifier
            .background(SColor.Global.white)
            .padding(top = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A new category clears brand, brand list, series and series list before
        // onCategorySelected runs, so no brand or series from the previous category survives; the
        // chip value is cast to MenuItem, which throws if the list holds anything else.
        ChipLayoutItem(
            model = ChipLayoutItemUIModel(list = vm.categories, selected = category, onSelected = {
                vm.bottomSheetSelection.value = CountryWideBottomSheetSelection.CATEGORY
                vm.selectedCategory.value = it as MenuItem
                vm.selectedBrand.value = null
                vm.brands.value = null
                vm.selectedSeries.value = null
                vm.seriesList.value = null
                vm.sendComparisonClick(CountryMarketAnalysisComparisonClickAction.TYPE)
                vm.onCategorySelected()
            })
        )

        // Enabled only with a category and a non-empty brand list; orEmpty treats a null list as
        // empty, so a category with brands still null gives false.
        val brandExpandable = category != null && types.orEmpty().isNotEmpty()
        // Shows the placeholder "Marka" until a brand is chosen; opening it also clears series and
        // series list, because those belong to whichever brand was picked before.
        SelectBoxItem(
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .background(Color.White),
            model = SelectBoxItemUIModel(
                item = brand ?: "Marka",
                enable = brandExpandable,
                onAction = {
                    vm.bottomSheetSelection.value = CountryWideBottomSheetSelection.BRAND
                    vm.selectedSeries.value = null
                    vm.seriesList.value = null
                    onBack()
                }
            )
        )

        // No series selection is shown for category 3532
        if (category?.categoryId != 3532L) {
            // Same rule one level down: a brand must be set and the series list must be non-empty,
            // so after a brand reset this stays disabled until a new list arrives.
            val seriesExpandable = brand != null && seriesList.orEmpty().isNotEmpty()
            // Unlike the brand box, opening the series box clears nothing and only marks SERIES
            // before showing the sheet.
            SelectBoxItem(
                Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .background(Color.White),
                model = SelectBoxItemUIModel(
                    item = series ?: "Seri",
                    enable = seriesExpandable,
                    onAction = {
                        vm.bottomSheetSelection.value = CountryWideBottomSheetSelection.SERIES
                        onBack()
                    }
                )
            )
        }
        // The spacer has no size, but spacedBy(8.dp) still puts one more 8dp gap before it, adding
        // space under the last box.
        Spacer(Modifier)
    }
}

/**
 * Two equal-weight dropdowns for period and sort, split by a thin divider; each records its
 * selection kind before opening the sheet.
 */
@Composable
internal fun CountryWideTopMenu(
    vm: CountryWideVehicleMarketViewModel = hiltViewModel(),
    onClick: () -> Unit,
) {
    val period by vm.selectedPeriod.collectAsStateWithLifecycle()
    val sort by vm.selectedSortType.collectAsStateWithLifecycle()

    Card(
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = SColor.Global.white),
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(6.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            DropDownBoxItem(
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f),
                DropDownBoxItemUIModel(period) {
                    // Set before onClick so the selection kind is already in place when the sheet
                    // opens and renders its content.
                    vm.bottomSheetSelection.value = CountryWideBottomSheetSelection.PERIOD
                    onClick()
                }
            )
            // A 1dp by 16dp vertical line separating the two dropdowns.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(16.dp)
                    .background(SColor.Alpha.Black.subtle)
            )
            DropDownBoxItem(
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f),
                DropDownBoxItemUIModel(sort) {
                    // Same order as the period box: record SORT_TYPE first, then open the sheet.
                    vm.bottomSheetSelection.value = CountryWideBottomSheetSelection.SORT_TYPE
                    onClick()
                }
            )
        }
    }
}

/**
 * A null title renders as an empty string; the back arrow has no content description, and tapping
 * it calls onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopAppBarItem(title: String?, onBack: () -> Unit) {
    val topAppBarColors =
        TopAppBarDefaults.topAppBarColors(containerColor = SColor.Global.primary)
    TopAppBar(
        title = {
            Text(
                text = title.orEmpty(),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        },
        navigationIcon = {
            Image(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable(onClick = onBack),
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null,
            )
        },
        colors = topAppBarColors,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * A lazy list with a pinned header, a divided item, an optional title, then either one row per
 * attribute or the info card, with a thin shadow line overlaid at the top.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CountryWideVehicles(
    title: String?,
    attributes: List<Attribute>?,
    callback: () -> Unit
) {
    // TopCenter alignment puts the 1dp shadow line over the top edge of the list rather than below
    // it.
    Box(contentAlignment = Alignment.TopCenter) {
        LazyColumn {
            // The sticky header stays pinned while rows scroll; it and the divided item both
            // receive the callback that opens the sheet.
            stickyHeader { CountryWideVehicleStickyHeader(callback).showStickyHeader(this) }
            item { CountryWideVehicleDividedItem(callback).showDividedItem(this) }
            if (title != null) {
                item { ModelTitle(title) }
            }
            // Each attribute becomes its own item with a zero-based index, so three attributes
            // give rows numbered 1, 2 and 3; a null or empty list gives a single CardItem instead.
            if (attributes != null && attributes.isNotEmpty()) {
                attributes.forEachIndexed { index, attribute ->
                    item {
                        VehiclePositionItem(
                            index = index,
                            item = attribute
                        )
                    }
                }
            } else {
                item { CardItem() }
            }
            // An empty box with 40dp bottom padding takes 40dp of height, leaving room after the
            // last row.
            item { Box(Modifier.padding(bottom = 40.dp)) }
        }

        Box(
            Modifier
                .height(1.dp)
                .fillMaxWidth()
                // Clip away the part of the shadow above the line
                .clip(GenericShape { size, _ ->
                    lineTo(size.width, 0f)
                    // The path runs from the origin along the top edge, then down to
                    // Float.MAX_VALUE and back, so the kept region is unbounded downward and only
                    // the shadow below the line stays visible.
                    lineTo(size.width, Float.MAX_VALUE)
                    lineTo(0f, Float.MAX_VALUE)
                })
                .shadow(4.dp)
        )
    }
}

/**
 * Preview of the top menu with null selections and no-op clicks; its card elevation is 2dp, where
 * the screen uses 6dp.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCountryWideTopMenu() {
    Card(
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = SColor.Global.white),
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(2.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            DropDownBoxItem(
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f),
                DropDownBoxItemUIModel(null) {}
            )
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(16.dp)
                    .background(SColor.Alpha.Black.subtle)
            )
            DropDownBoxItem(
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f),
                DropDownBoxItemUIModel(null) {}
            )
        }
    }
}

/**
 * Preview of the filter area with fixed menu items and both boxes enabled; it has no top padding
 * and no category check hiding the series box.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCountryWideCategoryMenu() {
    Column(
        Modifier
            .background(SColor.Global.white)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ChipLayoutItem(
            model = ChipLayoutItemUIModel(
                list = listOf(
                    MenuItem(categoryId = 0L, text = "Otomobil"),
                    MenuItem(categoryId = 1L, text = "Motorsiklet"),
                    MenuItem(categoryId = 2L, text = "SUV"),
                ),
                selected = MenuItem(categoryId = 0L, text = "Otomobil"),
                onSelected = {}
            )
        )
        SelectBoxItem(
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .background(Color.White),
            model = SelectBoxItemUIModel(
                item = MenuItem(categoryId = 3L, text = "BMW"),
                enable = true,
                onAction = {}
            )
        )
        SelectBoxItem(
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .background(Color.White),
            model = SelectBoxItemUIModel(
                item = MenuItem(categoryId = 4L, text = "1 Serisi"),
                enable = true,
                onAction = {}
            )
        )
        Spacer(Modifier)
    }
}

/**
 * Preview list with an empty title and ten rows; the index is not passed, so every row uses the
 * defaults and shows position 1.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCountryWideVehicles() {
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            ModelTitle()
        }

        items(10) { index ->
            VehiclePositionItem()
        }
    }
}

/**
 * Maps attribute keys to Turkish labels; any key not listed is returned unchanged, so an unmapped
 * key is shown as is.
 */
internal fun String.translateAttributeName(): String {
    return when (this) {
        "gearType" -> "Vites"
        "tireCondition" -> "Lastik Durumu"
        "tractionType" -> "Çekiş Türü"
        "fuelType" -> "Yakıt"
        "engineCapacity" -> "Motor Hacmi"
        "numberOfGear" -> "Vites Sayısı"
        "numberOfSeat" -> "Koltuk Sayısı"
        "ceilingType" -> "Tavan Tipi"
        "passengerCapacity" -> "Yolcu Kapasitesi"
        "type" -> "Tipi"
        "bed" -> "Yatak"
        "seatArrangement" -> "Koltuk Düzeni"
        "capacity" -> "Taşıma Kapasitesi"
        "year" -> "Yıl"
        "cabin" -> "Kabin"
        "fuelVolume" -> "Yakıt Hacmi"
        "color" -> "Renk"
        "superStructure" -> "Üst Yapı"
        "engineType" -> "Motor Gücü"
        "cylinderCount" -> "Silindir Sayısı"
        "bodyType" -> "Kasa Tipi"
        else -> this
    }
}

/**
 * The model's title above the ranked rows.
 */
@Composable
private fun LazyItemScope.ModelTitle(title: String = "") = CountryWideVehicleTitle(title).showText(this)

/**
 * One ranked row, numbered from 1; a row without an attribute shows only its position.
 */
@Composable
private fun LazyItemScope.VehiclePositionItem(index: Int = 0, item: Attribute? = null) {
    if (item == null) {
        VehicleSelectionItem(uiModel = VehiclePositionUIModel(position = index + 1))
    } else {
        // With an attribute present, the row is rendered by renderItem on a content object built
        // from the zero-based index and the attribute.
        with(CountryWideVehicleItemContent(index, item)) { renderItem() }
    }
}

/**
 * Shown in place of the rows when no attribute came back: the country-wide info text in a card.
 */
@Composable
private fun CardItem() {
    // Background is applied before padding, so the background color fills the whole area including
    // the 16dp margin, and the card sits inset within it.
    Card(
        modifier = Modifier
            .background(SColor.Primitive.background)
            .padding(16.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = SColor.Global.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // The text comes from the feature module's own R, not the common R imported for the back
        // arrow icon.
        Text(
            stringResource(com.jalvera.feature.provehicle.R.string.country_wide_info),
            Modifier.padding(16.dp),
            color = SColor.Global.textPrimary
        )
    }
}
