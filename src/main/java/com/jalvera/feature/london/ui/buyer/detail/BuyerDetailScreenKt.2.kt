package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.ui.theme.lightGray
import com.ixterio.theme.SColor

/**
 * Full-width, content-height box with a 1dp gray border and 4dp rounded corners. Passing null
 * padding means zero padding, the same as the default.
 */
@Composable
fun GrayBorderedSquareBox(
    paddingValues: PaddingValues? = PaddingValues(0.dp),
    content: @Composable () -> Unit
) {
    Surface(
        shape = RoundedCornerShape(4.dp),
        color = SColor.Global.Helper.helper,
        border = BorderStroke(1.dp, lightGray),
        content = content,
        modifier = withTestTag(
            Modifier
                .padding(paddingValues ?: PaddingValues(0.dp))
                .fillMaxWidth()
                .wrapContentHeight(),
            "delivery_recipients_sheet_delivery_confirmation_content_payment_content_gray_bordered_square_box"
        )
    )
}

/**
 * Shows exactly one sheet, chosen by the current value of the state. Adding a sheet type requires
 * a branch here.
 */
@Composable
fun BottomSheetDecider(
    state: MutableState<BuyerDetailSheetType>,
    sheetState: SheetState,
    model: BuyerDetailViewModel = hiltViewModel()
) {
    // The sheets obtain their own view model through their default parameter.
    when (state.value) {
        BuyerDetailSheetType.DELIVERY_OPTIONS -> {
            DeliveryRecipientsSheet(sheetState)
        }

        BuyerDetailSheetType.CHANGE_OPTIONS_WARNING -> {
            // This runs in the composition body, so the log is sent each time this branch composes
            // or recomposes, not once per sheet opening.
            model.sendEdrLog("DeliveryTypeSelectionPopupPage", "Viewed")
            // The mutable state is passed down so this sheet can switch which sheet is shown.
            ChangeOptionsWarningSheet(sheetState, state)
        }

        BuyerDetailSheetType.ERROR_DISPLAY -> {
            ErroDisplaySheet(sheetState)
        }
    }
}
