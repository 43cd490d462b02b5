/*
 * Shows a modal bottom sheet with an optional centred title, an optional body text, two fixed
 * dividers and a full-width button. The sheet can be closed in two ways, and both call onClose:
 * the sheet's own dismiss request, or the button, which also starts the hide animation. The sheet
 * state and the coroutine scope are remembered here and shared by the sheet and the button's click
 * handler.
 */
package com.jalvera.feature.offer.detail.flow.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.feature.R
import com.ixterio.component.button.ButtonStyle
import com.ixterio.component.button.ButtonType
import com.ixterio.component.button.SButtonData
import com.ixterio.component.button.sButton
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleContentBottomSheet(
    title: String? = null,
    content: String? = null,
    onClose: () -> Unit
) {
    // The scope is needed because hide() is a suspend function and the click handler is not; it is
    // cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // The state is remembered across recompositions; with the default arguments, the sheet may
    // also rest partially expanded.
    val modalBottomSheetState = rememberModalBottomSheetState()
    // Material3 sends swipe-down, scrim taps and back presses through onDismissRequest, so those
    // paths call onClose without calling hide() here.
    ModalBottomSheet(
        onDismissRequest = { onClose() },
        sheetState = modalBottomSheetState
    ) {
        // The white background comes after navigationBarsPadding in the chain, so it paints only
        // the area inside that inset padding.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title skips the Text, but the first divider below is still drawn; an
                // empty string still lays out a Text with its padding.
                if (title != null) {
                    // align(CenterHorizontally) overrides the column's Start alignment for this
                    // child only, and TextAlign.Center centres each wrapped line.
                    Text(
                        modifier =
                        Modifier
                            .padding(
                                start = 16.dp,
                                top = 4.dp,
                                end = 16.dp
                            )
                            .align(Alignment.CenterHorizontally),
                        text = title,
                        color = SColor.Primitive.primary(),
                        textAlign = TextAlign.Center,
                        style = STypography.Surface.titleStyle(),
                        fontWeight = FontWeight.Bold
                    )
                }
                // This divider is drawn whether or not a title exists.
                HorizontalDivider(
                    modifier =
                    Modifier
                        .padding(top = 16.dp)
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = paletteColor14
                )
                if (content != null) {
                    // With wrapContentWidth, a short body takes only its text width and sits at
                    // the column's start edge. A body that wraps spans the width, and
                    // TextAlign.Center then centres each line.
                    Text(
                        modifier =
                        Modifier
                            .wrapContentWidth()
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp
                            ),
                        text = content,
                        color = SColor.Primitive.primary(),
                        style = STypography.Surface.bodyStyle(),
                        textAlign = TextAlign.Center,
                    )
                }
                // This second divider separates the body from the button and is also always drawn.
                HorizontalDivider(
                    modifier =
                    Modifier
                        .padding(top = 16.dp)
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = paletteColor14
                )
                // The modifier is assigned inside apply after SButtonData is built, so the button
                // fills the width with 16dp padding on every side.
                sButton(
                    data =
                    SButtonData(
                        text = stringResource(R.string.b3),
                        type = ButtonType.BUTTON,
                        style = ButtonStyle.PRIMARY,
                        onClick = {
                            // Starts hiding the sheet and notifies the caller without waiting for the animation
                            coroutineScope.launch {
                                // If the composable is removed before the animation ends, this
                                // coroutine is cancelled along with the scope.
                                modalBottomSheetState.hide()
                            }
                            onClose.invoke()
                        }
                    ).apply { modifier = Modifier.fillMaxWidth().padding(16.dp) }
                )
            }
        }
    }
}
