package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.MutableState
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
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButton
import com.jalvera.common.components.ui.buttons.secondary.SecondaryButtonData
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.R
import kotlinx.coroutines.launch

/**
 * Warning sheet shown before changing delivery options. Cancel hides the sheet and leaves the
 * sheet type untouched; Continue switches the sheet type to DELIVERY_OPTIONS.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeOptionsWarningSheet(
    sheetState: SheetState,
    sheetType: MutableState<BuyerDetailSheetType?>,
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    // The scope is tied to this composable, because hiding the sheet suspends and cannot run
    // inside a click callback directly.
    val coroutineScope = rememberCoroutineScope()
    // Read once per composition, so the button actions check the recipient list as of the latest
    // recomposition, not at click time.
    val deliveryRecipientOptions = viewModel.recipientListFlow.collectAsStateWithLifecycle().value

    /**
     * Header Text
     */

    Text(
        modifier = Modifier
            .padding(24.dp, 20.dp)
            .fillMaxWidth()
            .withTestTag("change_options_warning_sheet_title"),
        text = "Seçiminizi Değiştirmek\nİstediğinize Emin Misiniz?",
        color = paletteColor11,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )

    /**
     * Divider
     */

    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = paletteColor17
    )

    /**
     * Explanation Text
     */

    Text(
        modifier = Modifier
            .padding(20.dp)
            .withTestTag("change_options_warning_sheet_text"),
        text = "Teslimat seçiminizi değiştirdirdiğinizde daha önce yaptığınız seçimler silinecektir. " +
                "Devam etmek istediğinize emin misiniz?",
        color = paletteColor11,
        fontSize = 17.sp,
        textAlign = TextAlign.Start
    )

    /**
     * Divider
     */

    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = paletteColor17
    )

    /**
     * Button Row
     */

    Row(
        modifier = Modifier
            .padding(8.dp)
            .withTestTag("change_options_warning_sheet_buttons"),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        /**
         * Cancel Button
         */

        Surface(modifier = Modifier
            .weight(1f)
            .withTestTag("change_options_warning_sheet_buttons_cancel")) {
            // The cancel click is logged before the sheet starts to hide.
            SecondaryButton(
                data = SecondaryButtonData(
                    label = stringResource(id = R.string.feature_common_cancel),
                    action = {
                        viewModel.sendEdrLog("DeliveryTypeSelectionPopupPage", "CancelClicked")
                        coroutineScope.launch {
                            // Only the sheet is hidden here; the sheet type keeps its current
                            // value.
                            sheetState.hide()
                        }
                    }
                )
            )
        }

        /**
         * Continue Button
         */

        Surface(modifier = Modifier
            .weight(1f)
            .withTestTag("change_options_warning_sheet_buttons_continue")) {
            PrimaryButton(
                data = PrimaryButtonData(
                    label = "Devam Et",
                    action = {
                        sheetType.value = BuyerDetailSheetType.DELIVERY_OPTIONS
                        if (!deliveryRecipientOptions.isNullOrEmpty()) {
                            // When recipient options are already loaded, only the sheet closes;
                            // the sheet type was switched to DELIVERY_OPTIONS first, so the sheet
                            // that takes its place is the delivery options one.
                            coroutineScope.launch {
                                // hide() suspends until the sheet's hide animation finishes.
                                sheetState.hide()
                            }
                        } else {
                            // With no recipient options (null or empty), the sheet is left open
                            // and a load is requested instead; the sheet type has already been
                            // set, so whatever follows the load works against DELIVERY_OPTIONS.
                            viewModel.loadDeliveryRecipientOptions(true)
                        }
                    }
                )
            )
        }
    }
}
