package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.extensions.testTag
import com.jalvera.feature.london.ui.components.CircularStepProgressWithText
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the view model's current error text with a fixed title and a single button that closes the
 * given sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ErroDisplaySheet(
    modalSheetState: SheetState,
    viewModel: BuyerDetailViewModel = hiltViewModel(),
) {
    val errorState = viewModel.errorTextFlow.collectAsStateWithLifecycle()

    // The whole sheet body, including the button, exists only while an error text is present; a
    // null value leaves the sheet empty.
    errorState.value?.let { errorText ->
        val coroutineScope = rememberCoroutineScope()
        Text(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 20.dp)
                .fillMaxWidth()
                .testTag("error_display_sheet_title"),
            text = "İşleminize Devam Edemiyoruz",
            color = paletteColor11,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .testTag("error_display_sheet_divider"),
            color = paletteColor17
        )

        Text(
            modifier = Modifier
                .padding(20.dp)
                .testTag("error_display_sheet_text"),
            text = errorText,
            color = paletteColor11,
            fontSize = 17.sp,
            textAlign = TextAlign.Start
        )

        // Both dividers share one test tag, so tests that look this tag up find two nodes.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .testTag("error_display_sheet_divider"),
            color = paletteColor17
        )

        PrimaryButton(PrimaryButtonData(
            text = "Tamam",
            action = { hideErroDisplaySheet(coroutineScope, modalSheetState) }
        ).apply {
            // The modifier is set on the button data after construction, so padding and test tag
            // travel with the data object.
            modifier = Modifier
                .padding(4.dp)
                .testTag("error_display_sheet_button")
        })
    }
}

// Hides the error sheet when its button is pressed.
@OptIn(ExperimentalMaterial3Api::class)
private fun hideErroDisplaySheet(scope: CoroutineScope, modalSheetState: SheetState) {
    // hide() suspends while the sheet animates closed, so it must run in a coroutine; it does not
    // clear the error text in the view model.
    scope.launch { modalSheetState.hide() }
}

/**
 * Shows the buyer's step progress next to a title and an optional description.
 */
@Composable
private fun FlowProgressInfo(
    viewModel: BuyerDetailViewModel = hiltViewModel(),
) {
    // Nothing, including the divider, is drawn until the status flow emits a non-null value.
    viewModel.buyerStatusFlow.collectAsStateWithLifecycle().value?.let { status ->
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 12.dp)
                .testTag("delivery_recipients_sheet_flow_progress_info_divider"),
            color = paletteColor17
        )

        // Vertical alignment depends on whether a description exists: with no description the
        // single title line centres against the 40dp progress circle, otherwise title and
        // description start at the top so longer text grows downward.
        val alignment = if (status.desc.isNullOrEmpty()) Alignment.CenterVertically else Alignment.Top

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(14.dp)
                .testTag("delivery_recipients_sheet_flow_progress_info"),
            verticalAlignment = alignment,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Missing step counts fall back to 0, so a status without currentStep or totalStep
            // still draws the progress circle, showing 0 of 0.
            CircularStepProgressWithText(
                currentStep = status.currentStep ?: 0,
                totalStep = status.totalStep ?: 0,
                arcWidth = 40.dp,
                circleMinSize = 40.dp,
                color = SColor.Primitive.mainColor(),
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .testTag("delivery_recipients_sheet_flow_progress_info_content"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .testTag("delivery_recipients_sheet_flow_progress_info_content_title"),
                    text = status.title.orEmpty(),
                    color = SColor.Primitive.mainColor(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // An empty but non-null description still adds a Text with 4dp top padding, while
                // alignment above already treats empty as absent.
                status.desc?.let { text ->
                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .testTag("delivery_recipients_sheet_flow_progress_info_content_desc"),
                        text = text,
                        color = paletteColor11,
                        fontSize = 15.sp
                    )
                }
            }
        }
    }
}
