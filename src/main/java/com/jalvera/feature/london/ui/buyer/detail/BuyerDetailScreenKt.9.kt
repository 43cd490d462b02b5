package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.ui.components.TitleItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the delivery-selection prompt and a button that opens the delivery-options sheet. Nothing
 * is drawn until the view model reports ready.
 */
@Composable
internal fun DeliveryMainContent(
    sheetState: SheetState,
    sheetType: MutableState<BuyerDetailSheetType>,
    viewModel: BuyerDetailViewModel = hiltViewModel(),
) {
    val recipientList = viewModel.recipientListFlow.collectAsStateWithLifecycle().value
    val isReady = viewModel.readyFlow.collectAsStateWithLifecycle().value

    // Returns before rememberCoroutineScope, so the scope is only remembered once ready is true.
    if (isReady.not()) return

    val coroutineScope = rememberCoroutineScope()

    TitleItem("TESLİMAT SEÇİMİ")

    Text(
        text = "Lütfen teslimat seçiminizi yapınız.",
        fontSize = 15.sp,
        color = getPaletteColor11(),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = 12.dp,
                    end = 12.dp,
                    start = 12.dp,
                ).withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_main_content"),
    )

    PrimaryButton(
        data =
            PrimaryButtonData(
                title = "Teslimat Yöntemini Seç",
                {
                    // Logs the click before the sheet type changes, on both branches.
                    viewModel.sendEdrLog("MyPurchasedVehiclesPage", "MakeDeliveryTypeSelectionClicked")
                    sheetType.value = BuyerDetailSheetType.DELIVERY_OPTIONS
                    // With no recipients loaded yet, loading is requested instead of showing the
                    // sheet here. A null or empty list both take this branch.
                    if (recipientList.isNullOrEmpty()) {
                        viewModel.loadDeliveryRecipientOptions(false)
                    } else {
                        coroutineScope.launch {
                            // Waits 350 ms before showing the sheet, so the sheet type set above
                            // can recompose its content first.
                            delay(350)
                            sheetState.show()
                        }
                    }
                },
            ).also {
                // The modifier is assigned after construction.
                it.modifier =
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .withTestTag("delivery_recipients_sheet_delivery_confirmation_content_delivery_main_content_button")
            },
    )
}
