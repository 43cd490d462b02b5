package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor14
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch

/**
 * The caller supplies modalState and sheetState. This composable only writes to them and never
 * creates them.
 */
@Composable
fun DeliveryConfirmModal(
    onSave: () -> Unit,
    onOpenLink: (String) -> Unit,
    modalState: MutableState<BuyerDetailSheetType>,
    sheetState: SheetState,
    viewModel: BuyerDetailViewModel = hiltViewModel()
) {
    // Consent starts unchecked each time this modal enters composition; remember keeps the tick
    // only while it stays composed, so reopening the sheet asks again.
    val isChecked = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = getPaletteColor14(),
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(12.dp)
            .withTag("delivery_recipients_sheet_delivery_confirmation_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // At 20.dp the checkbox is smaller than its default touch area, so it lines up with
            // the 14.sp text beside it.
            Checkbox(
                checked = isChecked.value,
                onCheckedChange = { isChecked.value = it },
                modifier = Modifier
                    .size(20.dp)
                    .withTag("delivery_recipients_sheet_delivery_confirmation_content_checkbox"),
                colors = CheckboxDefaults.colors(
                    checkedColor = SColor.Primitive.checkedColor(),
                    uncheckedColor = getPaletteColor15()
                )
            )

            // The first span is link-coloured, and the plain suffix is joined straight onto it
            // with no space, so the two read as one Turkish sentence.
            val textWithSpans = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = SColor.Primitive.linkColor()
                    )
                ) {
                    append("Teslimat Koşulları")
                }
                append("nı okudum, onaylıyorum")
            }

            // The whole text is clickable, not only the styled span, so a tap anywhere on the
            // sentence opens the link. It does not toggle the checkbox.
            Text(
                text = textWithSpans,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .clickable {
                        onOpenLink("https://www.listings.example/sozlesmeler/kisisel-verilerin-korunmasi-arac-tedarik-sistemi-126")
                    }
                    .withTag("delivery_recipients_sheet_delivery_confirmation_content_checkbox_text"),
                color = getPaletteColor11(),
                fontSize = 14.sp,
            )
        }

        // Saving needs the box ticked. Without it, onSave is never called and the sheet switches
        // to ERROR_DISPLAY.
        PrimaryButton(
            data = PrimaryButtonData(
                text = "Kaydet",
                onPress = {
                    if (isChecked.value) onSave()
                    else {
                        // The error text is set on the view model before the sheet type changes,
                        // so the error view reads the message when it is composed.
                        viewModel.setErrorText("İşlemize devam edebilmemiz için teslimat koşullarını okuyup, onaylamanız gerekmektedir.")
                        modalState.value = BuyerDetailSheetType.ERROR_DISPLAY
                        // Hide then expand runs in one coroutine because both are suspend calls;
                        // the sheet closes before it reopens, so it comes back showing the error
                        // content that modalState now selects.
                        coroutineScope.launch {
                            sheetState.hide()
                            sheetState.expand()
                        }
                    }
                },
            ).apply {
                modifier = Modifier.padding(14.dp).withTag("delivery_recipients_sheet_delivery_confirmation_content_save_button")
            }
        )
    }
}
