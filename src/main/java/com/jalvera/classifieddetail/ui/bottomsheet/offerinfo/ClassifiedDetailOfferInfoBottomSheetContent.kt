/*
 * Shows a modal bottom sheet with an optional title, one primary button and a full-width, padded
 * HTML body. The same rightButtonAction runs in two cases: when the button is clicked, and when
 * the sheet's state becomes Hidden. The second case comes from feeding the sheet state's
 * snapshotFlow into OfferInfoValueCollector.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.offerinfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.getPaletteColor2
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.ixterio.theme.STypography

data class ClassifiedDetailOfferInfoBottomSheetContent(
    val titleString: String?,
    val rightButtonTextString: String,
    val htmlString: String,
    val rightButtonAction: () -> Unit,
    val bottomSheetState: ModalBottomSheetState
) : SBottomSheetContent() {
    @Composable
    override fun Content() {
        // Observes the sheet state so that hiding the sheet runs the right button action
        LaunchedEffect(key1 = Unit) {
            // The Unit key starts this collection once, when Content enters composition, and
            // cancels it when Content leaves. snapshotFlow emits the current value first and then
            // only changed values, so a sheet that is already Hidden at that moment runs the
            // action at once.
            snapshotFlow { bottomSheetState.currentValue }.collect(OfferInfoValueCollector(this@ClassifiedDetailOfferInfoBottomSheetContent))
        }
        // A null titleString is passed straight through as the title, and the primary button calls
        // the same rightButtonAction that the Hidden state triggers.
        SBottomSheetContentLayout(
            title = titleString,
            primaryButtonText = rightButtonTextString,
            onPrimaryClick = rightButtonAction,
            content = {
                HtmlText(
                    html = htmlString,
                    style = STypography.Surface.textStyle().copy(
                        color = getPaletteColor2()
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                )
            }
        )
    }
}
