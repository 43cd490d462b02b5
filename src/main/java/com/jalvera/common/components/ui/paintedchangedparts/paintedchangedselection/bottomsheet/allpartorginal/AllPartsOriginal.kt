/*
 * Defines a bottom-sheet content that supplies a titled layout holding one centred message and two
 * buttons. The primary button runs onSaveClicked and the secondary button runs onDismissClicked.
 * Both callbacks come in through the constructor, so each sheet instance is wired to its caller's
 * handlers.
 */
package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.bottomsheet.allpartorginal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.R
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout

/**
 * As a data class, its equals and hashCode come from the two callback properties.
 */
@Deprecated("")
data class AllPartsOriginal(
    val onSaveClicked: () -> Unit,
    val onDismissClicked: () -> Unit,
) : SBottomSheetContent() {

    /**
     * Everything shown in the sheet is produced here, including the strings resolved through
     * stringResource.
     */
    @Composable
    override fun Content() {
        // The primary click wraps onSaveClicked in a new lambda, while onDismissClicked is passed
        // directly as the secondary handler.
        SBottomSheetContentLayout(
            title = stringResource(id = R.string.u),
            content = {
                Column(
                    modifier =
                        Modifier
                            .padding(
                                bottom = 9.dp,
                                top = 17.dp,
                                start = 17.dp,
                                end = 17.dp,
                            )
                            .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The text's own 16dp horizontal padding adds to the column's 17dp, leaving
                    // 33dp on each side.
                    Text(
                        text = stringResource(id = R.string.t),
                        color = paletteColor11,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(
                            horizontal = 16.dp
                        ),
                    )
                }
            },
            secondaryButtonRes = R.string.b,
            primaryButtonRes = R.string.a,
            onSecondaryClick = onDismissClicked,
            onPrimaryClick = { onSaveClicked() }
        )
    }
}
