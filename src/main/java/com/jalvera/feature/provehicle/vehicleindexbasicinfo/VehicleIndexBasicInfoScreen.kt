/*
 * Builds the vehicle index basic-info form in Compose, with every part reading from one
 * VehicleIndexBasicInfoViewModel whose flows are collected with lifecycle awareness.
 * VehicleIndexBasicInfoScreen shows a logo while vehicleInfoState is Loading and shows the form
 * otherwise. The form has read-only color and city fields, which open a bottom sheet or the city
 * navigation when tapped, and an editable numeric field backed by model.mileage. It also has the
 * painted/changed parts selector and a summary of selected parts. The LazyListState is created at
 * screen level so the bottom CreateIndexButton can scroll the form; that button validates, may ask
 * for confirmation in a bottom sheet, and then calls createIndex, whose returned id is forwarded
 * with the selected city.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.bottomsheet.singleitemselection.SingleItemSelection
import com.jalvera.common.components.ui.bottomsheet.singleitemselection.SingleItemSelectionData
import com.jalvera.common.components.ui.cell.SCellData
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedParams
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedTypeScreenEnum
import com.jalvera.common.feature.SahiScreen
import com.jalvera.data.provehicle.remote.response.ColorItem
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.theme.palette6
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.utils.ThousandSeparatorTransformation
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch

/**
 * Shared form field whose content and behaviour depend on selectionType. With 0 it is an editable
 * digit field bound to model.mileage. With 1 it is read-only and shows the selected color's name.
 * Any other value makes it read-only and shows textFielText. Read-only variants react to taps
 * through onClickAction, and hasError switches both the error colors and the required-field
 * message below the field.
 */
@Composable
internal fun TextFieldWithErrorText(
    model: VehicleIndexBasicInfoViewModel = hiltViewModel(),
    title: String,
    placeHolderText: String,
    painter: Painter? = null,
    textFielText: String,
    selectionType: Int,
    hasError: Boolean,
    onClickAction: (() -> Unit)? = null,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Although named for a city, this holds model.selectedColor; it is used only when
    // selectionType is 1.
    val displaySelectedCity by model.selectedColor.collectAsStateWithLifecycle()
    // Raw digit string from model.mileage, without separators; it is shown only when selectionType
    // is 0.
    val price by model.mileage.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            fontSize = 14.sp,
            color = paletteColor11,
        )
        // Remembered so the digits-only pattern is compiled once, not on every recomposition; it
        // is used when filtering mileage input.
        val regex = remember { Regex("^\\d+\$") }
        // Every case ends in orEmpty(), so a null mileage or a null selected color shows an empty
        // field with its placeholder.
        val text = when (selectionType) {
            0 -> price
            1 -> displaySelectedCity?.name
            else -> textFielText
        }.orEmpty()
        // A read-only OutlinedTextField still produces press interactions, so taps are caught here
        // rather than through a clickable modifier. The effect is keyed on the remembered source
        // and collects for as long as the field is composed.
        val interactionSource = remember { MutableInteractionSource() }
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect {
                // Only Release fires the action, so one tap gives one call; Press and Cancel are
                // ignored.
                if (it is PressInteraction.Release) {
                    // Null for the mileage field, so tapping there only focuses it for typing.
                    onClickAction?.invoke()
                }
            }
        }
        OutlinedTextField(
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = paletteColor11,
                unfocusedTextColor = paletteColor11,
                errorTextColor = paletteColor11,
                errorCursorColor = palette6,
                focusedBorderColor = paletteColor17,
                unfocusedBorderColor = paletteColor17,
                errorBorderColor = palette6,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
            value = text,
            onValueChange = { it: String ->
                when (selectionType) {
                    // The field is controlled by model.mileage, so any rejected edit simply leaves
                    // the previous value shown.
                    0 -> {
                        var trimText = it
                        // Strips one leading zero unless the whole input is "0". Typing "1" after
                        // "0" gives "01", which becomes "1".
                        if (trimText != "0" && trimText.startsWith("0")) {
                            trimText = trimText.removePrefix("0")
                        }
                        // Accepts at most 7 characters, made only of digits or empty. For example,
                        // "1234567" is stored, while an eighth digit is dropped and the field
                        // keeps "1234567". Clearing the field stores "".
                        if (trimText.length <= 7 && (regex.matches(trimText) || trimText.isEmpty())) {
                            model.onMileageChanged(trimText)
                        }
                    }
                    else -> {

                    }
                }
            },
            readOnly = when (selectionType) {
                // Only the mileage variant accepts typing; the others act as tap targets.
                0 -> false
                else -> true
            },
            placeholder = {
                Text(
                    text = placeHolderText,
                    color = paletteColor17,
                    fontSize = 16.sp
                )
            },
            singleLine = true,
            trailingIcon = {
                painter?.let {
                    // The trailing icon appears only when a painter is passed.
                    Icon(
                        painter = it,
                        contentDescription = ""
                    )
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            visualTransformation = when (selectionType) {
                // Separators are added only for display, so the view model keeps plain digits.
                0 -> ThousandSeparatorTransformation()
                else -> VisualTransformation.None
            },
            interactionSource = interactionSource,
            isError = hasError

        )
        // The message animates in and out as hasError changes, so the column height changes with
        // it.
        AnimatedVisibility(visible = hasError) {
            Text(
                text = stringResource(R.string.required_field_error),
                fontSize = 12.sp,
                color = palette6
            )
        }
    }
}

/**
 * App bar with a back icon and a close icon that each forward their tap to the given callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopAppBar(onBack: () -> Unit, onClose: () -> Unit) {
    // This call passes title, navigationIcon and actions, which this function does not take, so it
    // resolves to the Material3 TopAppBar rather than recursing.
    TopAppBar(
        title = {
            Text(
                text = stringResource(R.string.vehicle_index_basic_info_title),
                fontSize = 16.sp
            )
        },
        navigationIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "",
                modifier = Modifier
                    .clickable {
                        onBack.invoke()
                    }
            )
        },
        actions = {
            Icon(
                painter = painterResource(id = com.jalvera.common.components.R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 20.dp)
                    .clickable {
                        onClose.invoke()
                    },
                tint = Color.White
            )
        },
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Full-width section header that is bold and padded on the section background color; it is used
 * between the form groups.
 */
@Composable
internal fun SeperatorView(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .background(SColor.Primitive.sectionBackground)
            .padding(16.dp),
        color = SColor.Primitive.sectionTitle,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp
    )
}

/**
 * Summary block for one group of selected body parts. It shows a header row with a 7dp square in
 * parts.color and the group title, then one bulleted row per selected part.
 */
@Composable
internal fun SummaryOfSelectedVehicleBody(parts: SummaryOfVehicleBodySelectedParts) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SColor.Primitive.sectionBackground)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(7.dp)
                    .background(parts.color)
            )
            Text(
                text = parts.title,
                modifier = Modifier.padding(start = 5.dp),
                color = paletteColor11,
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp
            )
        }
        // Each part is drawn as a 3dp black dot, the part name and, when partDetail is not null,
        // the detail in grey in parentheses. For example, part "Hood" with detail "Painted" reads
        // "Hood (Painted)".
        parts.selectedBodyParts.forEach {
            Row(
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .background(Color.Black, CircleShape)
                )
                Row(
                    modifier = Modifier.padding(start = 5.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = it.part, color = paletteColor11, fontSize = 12.sp)
                    if (it.partDetail != null) {
                        Text(
                            text = " (" + it.partDetail + ")",
                            color = paletteColor15,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * The scrolling body of the form. It collects view model flows under local names, which are used
 * as follows: minRangeValue holds colors, maxRangeValue holds isColorEmpty, currentGas holds
 * isCityEmpty, currentTransmission holds isMileageEmpty, price holds isAllPartsNone, itemModel
 * holds hasSelectedParts and vehicleDamagedParts holds selectedSummary.
 */
@Composable
private fun VehicleIndexBasicInfoContent(
    viewModel: VehicleIndexBasicInfoViewModel = hiltViewModel(),
    selectedCity: CitiesItemUIModel?,
    listState: LazyListState,
    onNavigateToCities: () -> Unit
) {
    val context = LocalContext.current
    val basicInfoUiState by viewModel.vehicleInfoState.collectAsStateWithLifecycle()
    // Null unless the state is Success, so in the Error state the vehicle info header item renders
    // nothing while the rest of the form still shows.
    val basicInfoState = (basicInfoUiState as? VehicleIndexBasicInfoUiState.Success)?.data
    // rememberSaveable keeps this flag when the screen is recreated or returned to from the city
    // screen. It turns false only when the city field is tapped.
    var isFirstLaunch by rememberSaveable { mutableStateOf(true) }
    val minRangeValue by viewModel.colors.collectAsStateWithLifecycle()
    val maxRangeValue by viewModel.isColorEmpty.collectAsStateWithLifecycle()
    val currentGas by viewModel.isCityEmpty.collectAsStateWithLifecycle()
    val currentTransmission by viewModel.isMileageEmpty.collectAsStateWithLifecycle()
    val price by viewModel.isAllPartsNone.collectAsStateWithLifecycle()
    val itemModel by viewModel.hasSelectedParts.collectAsStateWithLifecycle()
    val vehicleDamagedParts by viewModel.selectedSummary.collectAsStateWithLifecycle()
    // Keyed only on isFirstLaunch, this effect runs when the flag changes and whenever this
    // composable enters composition. It does nothing until the city field has been tapped once;
    // after that it pushes the current selectedCity to the view model. A change of selectedCity
    // alone does not restart it.
    LaunchedEffect(key1 = isFirstLaunch) {
        if (!isFirstLaunch) viewModel.onCityChanged(selectedCity)
    }
    LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
        item {
            basicInfoState?.let { VehicleInfoItem(model = it) }
        }
        item {
            SeperatorView(title = stringResource(R.string.vehicle_info_section_title))
        }
        item {
            // Color field, selectionType 1. Its error comes from isColorEmpty, and a tap opens the
            // color sheet with the current colors list.
            TextFieldWithErrorText(
                model = viewModel,
                title = stringResource(R.string.color_title),
                placeHolderText = stringResource(R.string.color_placeholder),
                textFielText = "",
                selectionType = 1,
                hasError = maxRangeValue,
                onClickAction = {
                    showColorSelectionBottomSheet(viewModel, context, minRangeValue)
                }
            )
            // City field, selectionType 2. Its text comes from the passed selectedCity label
            // rather than from the view model. Tapping sets isFirstLaunch to false before
            // navigating, so the chosen city gets reported on return.
            TextFieldWithErrorText(
                model = viewModel,
                title = stringResource(R.string.city_title),
                placeHolderText = stringResource(R.string.city_placeholder),
                textFielText = selectedCity?.label.orEmpty(),
                selectionType = 2,
                hasError = currentGas,
                onClickAction = {
                    isFirstLaunch = false
                    onNavigateToCities.invoke()
                }
            )
            // Mileage field, selectionType 0, with its error from isMileageEmpty. There is no
            // click action because it is typed into directly.
            TextFieldWithErrorText(
                model = viewModel,
                title = stringResource(R.string.price_title),
                placeHolderText = stringResource(R.string.price_placeholder),
                textFielText = "",
                selectionType = 0,
                hasError = currentTransmission
            )
        }
        item {
            SeperatorView(title = stringResource(R.string.painted_changed_section_title))
        }
        item {
            // Selection is enabled or disabled by the isAllPartsNone flow.
            PaintedDamagedSelectionContent(isSelectionEnabled = price)
        }
        item {
            if (itemModel) {
                SeperatorView(title = stringResource(R.string.vehicle_body_summary_title))
            }
        }
        // One item is emitted per summary entry whatever the value of hasSelectedParts; when that
        // flag is false, the items simply render nothing.
        itemsIndexed(vehicleDamagedParts) { _, parts ->
            if (itemModel) {
                SummaryOfSelectedVehicleBody(parts)
            }
        }
    }
}

// Opens a single-choice bottom sheet listing the available colors
internal fun showColorSelectionBottomSheet(
    viewModel: VehicleIndexBasicInfoViewModel,
    context: Context,
    colors: List<ColorItem>?
) {
    // Each ColorItem becomes a cell with its id as a string and its name. Choosing a cell stores
    // the color and then closes the sheet. If colors is null, a null list is passed to the sheet.
    val items = colors?.map { item ->
        SCellData(item.id.toString(), item.name, {
            viewModel.onColorSelected(item)
            viewModel.bottomSheetManager.hideBottomSheet()
        })
    }
    // This is a plain function called from a click lambda, so strings come from context.getString
    // rather than stringResource. The cancel action only hides the sheet.
    viewModel.bottomSheetManager.showBottomSheet(
        SingleItemSelection(
            SingleItemSelectionData(
                context.getString(R.string.color_selection_title),
                context.getString(R.string.color_selection_subtitle),
                context.getString(R.string.color_selection_description),
                items,
                context.getString(com.jalvera.common.feature.R.string.cancel)
            ) {
                viewModel.bottomSheetManager.hideBottomSheet()
            }
        )
    )
}

/**
 * Entry composable for the screen; it wires navigation callbacks and hosts the top bar, the bottom
 * button and the state-dependent content inside SahiScreen.
 */
@Composable
internal fun VehicleIndexBasicInfoScreen(
    model: VehicleIndexBasicInfoViewModel = hiltViewModel(),
    selectedCity: CitiesItemUIModel?,
    onNavigateToCities: () -> Unit,
    onNavigateToResult: (CitiesItemUIModel?, String) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Hoisted here because both the bottom bar button and the list content need the same state:
    // the button to scroll it and the list to display it.
    val listState = rememberLazyListState()

    SahiScreen(viewModel = model) {
        val uiState = model.vehicleInfoState.collectAsStateWithLifecycle()
        // The bottom bar's callback receives only the created id, and the screen adds the current
        // selectedCity when forwarding to onNavigateToResult.
        Scaffold(
            topBar = { TopAppBar(onBack, onClose) },
            bottomBar = {
                CreateIndexButton(
                    model = model,
                    selectedCity = selectedCity,
                    state = listState,
                    onNavigateToResult = { id -> onNavigateToResult.invoke(selectedCity, id) })
            },
            content = { innerPadding ->
                Box(modifier = Modifier.padding(innerPadding)) {
                    // Success and Error both show the form, and only Loading replaces it with the
                    // centered logo.
                    when (uiState.value) {
                        is VehicleIndexBasicInfoUiState.Success, is VehicleIndexBasicInfoUiState.Error -> {
                            VehicleIndexBasicInfoContent(
                                selectedCity = selectedCity,
                                listState = listState,
                                onNavigateToCities = { onNavigateToCities.invoke() }
                            )
                        }
                        is VehicleIndexBasicInfoUiState.Loading -> {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Logo()
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Bottom button that starts index creation for the current form and city.
 */
@Composable
internal fun CreateIndexButton(
    model: VehicleIndexBasicInfoViewModel = hiltViewModel(),
    selectedCity: CitiesItemUIModel?,
    state: LazyListState,
    onNavigateToResult: (String) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val cityId = selectedCity?.id
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Button(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = {
                coroutineScope.launch {
                    scrollListState(model, cityId, state)
                }
                if (model.validateForm(selectedCity)) {
                    // Wrapped in a lambda so that the same logging and createIndex call can run
                    // either right away or later from the confirmation sheet.
                    val createIndexClickAction = {
                        model.sendEdrLog(Action.CreateIndexClick)
                        model.createIndex(
                            cityId = selectedCity?.id,
                            onNavigateToResult = onNavigateToResult
                        )
                    }
                    // When hasNonePart is true, the user must confirm in the WillBeCarPartOrginal
                    // sheet first. Save runs the creation action and dismiss only hides the sheet.
                    if (model.hasNonePart()) {
                        model.bottomSheetManager.showBottomSheet(
                            WillBeCarPartOrginal(
                                onSaveClicked = {
                                    createIndexClickAction.invoke()
                                },
                                onDismissClicked = {
                                    model.bottomSheetManager.hideBottomSheet()
                                },
                            )
                        )
                    } else {
                        createIndexClickAction.invoke()
                    }
                }
            },
            colors = ButtonDefaults.buttonColors(SColor.Primitive.buttonPrimary),
            shape = RoundedCornerShape(4.dp),
        ) { Text(text = stringResource(R.string.create_index)) }
    }
}

/**
 * Wraps the shared PaintedChangedSelection component for this screen and passes it the view
 * model's bottomSheetManager. A reset callback clears the selected parts through
 * resetSelectedParts.
 */
@Composable
internal fun PaintedDamagedSelectionContent(
    model: VehicleIndexBasicInfoViewModel = hiltViewModel(),
    isSelectionEnabled: Boolean
) {
    // Nullable, and nothing is drawn until the view model provides data.
    val paintedChangedSelectionData by model.paintedChangedData.collectAsStateWithLifecycle()
    val itemModel by model.hasSelectedParts.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The modifier is assigned on the data object itself on each recomposition before it
            // is handed to the component.
            paintedChangedSelectionData?.let { data ->
                data.modifier = Modifier.fillMaxWidth()
                PaintedChangedSelection(
                    data,
                    model.bottomSheetManager,
                    PaintedChangedParams(
                        PaintedTypeScreenEnum.VEHICLE,
                        isSelectionEnabled,
                        itemModel
                    ) {
                        model.resetSelectedParts()
                    },
                    true
                )
            }
        }
    }
}

/**
 * The app logo, shown centered while the vehicle info loads.
 */
@Composable
private fun Logo() {
    // Color.Unspecified leaves the drawable's own colors untinted.
    Icon(
        painter = painterResource(id = com.jalvera.R.drawable.logo),
        contentDescription = "",
        tint = Color.Unspecified
    )
}
