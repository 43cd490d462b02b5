/*
 * Builds the vehicle index query screen, where the user types a numeric classified number and
 * starts an index query. VehicleIndexQueryScreen wraps the content in SahiScreen and a Scaffold
 * and shows a loading indicator while the ui state is Loading. VehicleIndexQueryContent reads the
 * value, error flag and error text from view model flows and writes edits back through update
 * calls. On search it either shows an empty-input error or starts queryIndex, whose callback
 * passes two view model values to onNavigateResult.
 */
package com.jalvera.feature.provehicle.vehicleindexquery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.errorColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.theme.inputErrorBorder
import com.jalvera.feature.provehicle.theme.inputFocusedBorder
import com.ixterio.theme.SColor

/**
 * Hosts the screen: onBack goes to the top bar's only action, and onNavigateResult is passed
 * straight through to the content.
 */
@Composable
internal fun VehicleIndexQueryScreen(
    viewModel: VehicleIndexQueryViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onNavigateResult: (String, String) -> Unit,
) {
    SahiScreen(viewModel = viewModel) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // SahiLoading is emitted only in the Loading state, but the Scaffold below is composed in
        // every state.
        if (uiState is VehicleIndexQueryUiState.Loading) {
            SahiLoading()
        }

        Scaffold(
            modifier = Modifier.background(color = SColor.Global.Helper.screenBackground),
            topBar = { TopAppBar(onBack) },
            content = { innerPadding ->
                Box(modifier = Modifier.padding(innerPadding)) {
                    // The content gets its view model from its own hiltViewModel() default, not
                    // from this screen's parameter, so the two share state only when both resolve
                    // from the same owner.
                    VehicleIndexQueryContent(onNavigateResult = onNavigateResult)
                }
            },
        )
    }
}

@Composable
private fun VehicleIndexQueryContent(
    viewModel: VehicleIndexQueryViewModel = hiltViewModel(),
    onNavigateResult: (String, String) -> Unit,
) {
    val inputFocusRequester = remember { FocusRequester() }
    // Holds the latest focus state the text field reports; onFocusChange writes it, and nothing
    // else in this function reads it.
    val focusState = remember { mutableStateOf<FocusState?>(null) }
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val isErrorVisible by viewModel.isErrorVisible.collectAsStateWithLifecycle()
    val errorText by viewModel.errorText.collectAsStateWithLifecycle()
    val value by viewModel.value.collectAsStateWithLifecycle()
    // The digit limit used by onClassifiedNumberChanged.
    val numberMaxLength = 10

    // Runs as the queryIndex callback, so both view model values are read when the callback fires,
    // not when the button is clicked.
    fun confirmIndexQuery() {
        onNavigateResult(viewModel.indexQueriedCounterId, viewModel.indexQueryListCriteriaKey)
    }

    // Reads viewModel.value.value directly, so the check sees the view model's current value at
    // click time rather than the value captured at the last recomposition.
    fun onSearchClick() {
        val value = viewModel.value.value
        // Both null and "" count as empty: the error is shown with the localized message, and no
        // query or tracking call is made.
        if (value.isNullOrEmpty()) {
            viewModel.updateErrorVisibility(true)
            val errorVehicleIndex = context.getString(R.string.vehicle_index_query_empty_error)
            viewModel.updateErrorText(errorVehicleIndex)
        } else {
            // Forces focus off the field before the query starts, even if a focused child would
            // otherwise keep it.
            focusManager.clearFocus(force = true)
            viewModel.queryIndex(value) { confirmIndexQuery() }
            // The tracking call is made as soon as the query is started, separately from the
            // callback, so it runs whatever the query's outcome.
            viewModel.fetchTrackMainPageData("CreateIndexByClassifiedNumberClick", "ChooseByClassifiedNumber")
        }
    }

    fun onFocusChange(it: FocusState) {
        focusState.value = it
    }

    // Keeps only digits and limits the input to numberMaxLength characters
    fun onClassifiedNumberChanged(it: String) {
        // Each edit first hides any visible error. The stored value is then overwritten in turn:
        // raw input, then digits only, then the cut-down digits. The cut is tested against the raw
        // length, so "12a" is stored as "12", and an 11-character input keeps its first 10 digits.
        viewModel.updateValue(it)
        viewModel.updateErrorVisibility(false)
        val digits = it.filter { it.isDigit() }
        viewModel.updateValue(digits)
        if (it.length > numberMaxLength) {
            viewModel.updateValue(digits.take(numberMaxLength))
        }
    }

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.vehicle_index_query_title),
            fontSize = 20.sp,
            style =
                TextStyle(
                    color = SColor.Jalvera.Light.Emphasis.high,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                ),
        )

        Text(
            text = stringResource(id = R.string.vehicle_index_query_description),
            style =
                TextStyle(
                    color = SColor.Jalvera.Light.Emphasis.medium,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                ),
        )

        // imePadding lifts the input block and its error text above the soft keyboard when it
        // opens.
        Column(
            modifier = Modifier.imePadding(),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.vehicle_index_query_input_label),
                style =
                    TextStyle(
                        color = Color.DarkGray,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    ),
            )

            // The value flow may hold null, which orEmpty shows as an empty field.
            OutlinedTextField(
                value = value.orEmpty(),
                onValueChange = { onClassifiedNumberChanged(it) },
                modifier =
                    Modifier
                        .padding(top = 5.dp)
                        .fillMaxWidth()
                        .focusRequester(inputFocusRequester)
                        .onFocusChanged { onFocusChange(it) },
                placeholder = { Text(text = "") },
                isError = isErrorVisible,
                visualTransformation = VisualTransformation.None,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                singleLine = true,
                maxLines = 1,
                colors =
                    OutlinedTextFieldDefaults.colors(
                        focusedTextColor = primaryTextColor,
                        unfocusedTextColor = primaryTextColor,
                        errorTextColor = primaryTextColor,
                        cursorColor = primaryTextColor,
                        focusedBorderColor = inputFocusedBorder,
                        unfocusedBorderColor = Color.Gray,
                        errorBorderColor = inputErrorBorder,
                    ),
            )

            // The error line appears only while isErrorVisible is true; onClassifiedNumberChanged
            // clears the flag on every edit.
            if (isErrorVisible) {
                Text(
                    modifier = Modifier.padding(top = 5.dp),
                    text = errorText.toString(),
                    color = errorColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }

        // A full-width, 40dp-high button with zero content padding that runs onSearchClick.
        Button(
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth().height(40.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primaryButton),
            onClick = { onSearchClick() },
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(text = "")
        }
    }
}

/**
 * Private wrapper that shares its name with the Material3 TopAppBar. The call inside resolves to
 * the Material3 overload because its parameters (title, actions, colors) differ from this one's
 * single onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text(text = "") },
        modifier = Modifier.fillMaxWidth(),
        actions = {
            IconButton(onClick = { onBack() }) {
                Icon(
                    imageVector = Icons.Rounded.ArrowBack,
                    contentDescription = "back-btn",
                    tint = Color.Unspecified,
                )
            }
        },
        colors =
            TopAppBarDefaults.topAppBarColors(
                containerColor = SColor.Global.appBarBackground,
            ),
    )
}
