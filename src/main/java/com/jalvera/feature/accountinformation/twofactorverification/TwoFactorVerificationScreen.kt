/*
 * Renders a settings screen with one switch that turns two-factor verification on or off, backed
 * by a Hilt-provided view model. The screen collects the view model's UI state flow, casts it to
 * its Success variant, and shows a loading indicator while that state reports loading. Toggling
 * the switch goes through a private helper that first logs an event built from three string
 * resources and then asks the view model to update the setting. The switch's checked value comes
 * only from state, so it changes on screen only when the view model emits a new value.
 */
package com.jalvera.feature.accountinformation.twofactorverification

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.accountinformation.R
import com.ixterio.theme.SColor
import com.jalvera.common.feature.R as CommonFeatureR

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TwoFactorVerificationScreen(
    model: TwoFactorVerificationViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    val configProvider = LocalAppConfig.current
    val context = LocalContext.current

    // Collection is lifecycle-aware, so new values stop arriving while the owner is below STARTED
    // and resume from the latest emission afterwards.
    val screenState = model.uiStateFlow.collectAsStateWithLifecycle()

    SahiScreen(model) {
        Scaffold(topBar = {
            TopAppBar(title = {

            }, navigationIcon = {
                val interactionSource = remember { MutableInteractionSource() }
                Icon(
                    painter = painterResource(CommonFeatureR.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(18.dp)
                        .clickable(interactionSource, null, onClick = onBack),
                    tint = Color.Unspecified
                )
            })
        }) {
            // This is read inside the scaffold content so each new emission recomposes this block.
            // It requires the current value to be Success.
            val state = screenState.toSuccessState()

            if (state.isLoading) {
                SahiLoading()
            } else {
                // The background is applied before padding(it), so the helper colour also fills
                // the area behind the top bar while the content itself starts below it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(
                            SColor.Global.Helper.helper,
                            shape = RectangleShape
                        )
                        .padding(it),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Modifier order matters here: the first 8dp padding is an outer margin, the
                    // rounded white background is drawn inside it, and the last padding insets the
                    // text with no top inset.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(8.dp)
                            .background(SColor.Global.white, shape = RoundedCornerShape(4.dp))
                            .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Row(horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {

                            Text(
                                text = stringResource(R.string.two_factor_verification_title),
                                color = getPaletteColor11(),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Start,
                            )

                            // The weighted spacer takes all remaining row width, which pushes the
                            // switch to the end of the row.
                            Spacer(Modifier.weight(1f))

                            // The callback is remembered against model and context, so the Switch
                            // gets the same lambda across recompositions unless either changes. A
                            // null canChangeTwoFA leaves the switch disabled, just like false.
                            Switch(
                                checked = state.isTwoFactorVerified,
                                onCheckedChange = remember(model, context) {
                                    { value -> model.updateSettings(context, value) }
                                },
                                enabled = state.canChangeTwoFA ?: false
                            )
                        }


                        Text(
                            text = stringResource(R.string.two_factor_verification_description),
                            color = Color(0xFF767676),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start,
                        )

                    }
                }
            }
        }
    }
}

@Suppress("NOTHING_TO_INLINE")
private inline fun State<TwoFactorVerificationUiState>.toSuccessState(): TwoFactorVerificationUiState.Success {
    // This is an unchecked cast on the current State value. It throws ClassCastException if the
    // flow holds any other TwoFactorVerificationUiState subtype.
    return value as TwoFactorVerificationUiState.Success
}

/**
 * The three strings are resolved from the context at each toggle, so they follow the current
 * configuration's resources.
 */
private inline fun TwoFactorVerificationViewModel.updateSettings(context: Context, value: Boolean){
    logEvent(
        context.getString(R.string.two_factor_event_category),
        context.getString(R.string.two_factor_event_action),
        context.getString(R.string.two_factor_event_label)
    )
    
    // This runs after logging, so the event is recorded for every toggle request whatever value is
    // passed. The new value reaches the switch only through the next state emission.
    updateTwoFactorVerification(value)
}
