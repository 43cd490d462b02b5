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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.components.theme.getPrimaryTextColor
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.extensions.recogTag
import com.jalvera.common.feature.R
import kotlinx.coroutines.launch

/**
 * Body of a bottom sheet: title, divider, recipient choices, divider, then Cancel and Continue
 * buttons of equal width.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryRecipientsSheet(
    sheetState: SheetState,
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    val coroutineScope = rememberCoroutineScope()

    val recipients = viewModel.recipientListFlow.collectAsStateWithLifecycle().value
    // Despite its name, this flow holds the selected recipient type; an item counts as checked
    // when its type equals this value, so at most one item shows as selected unless types repeat.
    val selectedType = viewModel.recipientSearchTextFlow.collectAsStateWithLifecycle().value

    Text(
        text = "Teslimat Seçimi",
        color = getPrimaryTextColor(),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 20.dp)
            .fillMaxWidth()
            .recogTag("delivery_recipients_sheet_title")
    )

    Divider(
        color = getPaletteColor17(),
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
    )

    Column(
        modifier = Modifier
            .padding(24.dp)
            .recogTag("delivery_recipients_sheet_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Aracınız için teslimat seçimi yapınız.",
            color = getPrimaryTextColor(),
            fontSize = 16.sp,
            modifier = Modifier
                .fillMaxWidth()
                .recogTag("delivery_recipients_sheet_content_text")

        )

        // A null list draws no items, leaving only the prompt text; an empty list gives the same
        // result.
        recipients?.forEach { model ->
            DeliveryRecipientCheckItem(
                model,
                selectedType == model.type,
                remember(viewModel) {
                    { type: String -> viewModel.setRecipientSearchText(type) }
                }
            )
        }
    }

    Divider(
        color = getPaletteColor17(),
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
    )

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        modifier = Modifier
            .padding(8.dp)
            .recogTag("delivery_recipients_sheet_buttons")
    ) {
        Surface(modifier = Modifier
            .weight(1f)
            .recogTag("delivery_recipients_sheet_buttons_cancel")) {
            val label = stringResource(R.string.cancel)
            // Remembered against the view model, scope and sheet state so the lambda keeps its
            // identity across recompositions and the button is not recomposed needlessly; a new
            // key value rebuilds it.
            val selectButtonAction: () -> Unit = remember(viewModel, coroutineScope, sheetState) {
                {
                    // The cancel click is logged before the sheet starts to hide.
                    viewModel.sendEdrLog(
                        previousScreenName = "DeliveryTypeSelectionPage",
                        clickType = "CancelClicked"
                    )
                    // SheetState.hide() suspends while the sheet animates out, so it must run in a
                    // coroutine; the scope is tied to this composition and is cancelled if the
                    // sheet leaves it.
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                }
            }
            SecondaryButton(
                data = SecondaryButtonData(
                    label = label,
                    action = selectButtonAction
                )
            )
        }

        Surface(modifier = Modifier
            .weight(1f)
            .recogTag("delivery_recipients_sheet_buttons_continue")) {
            val continueButtonAction: () -> Unit = remember(viewModel, coroutineScope, sheetState) {
                {
                    // The chosen recipient is committed only here; tapping an item only updates
                    // the search text, and Cancel leaves it untouched.
                    viewModel.selectDeliveryRecipient()
                    coroutineScope.launch { sheetState.hide() }
                }
            }
            PrimaryButton(
                PrimaryButtonData(
                    label = "Devam Et",
                    action = continueButtonAction
                )
            )
        }
    }
}
