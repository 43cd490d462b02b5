/*
 * Renders a dialog card whose title, message, up to three optional buttons and optional top icon
 * all come from a MessageDialogData, drawn on a transparent Surface. The class is itself a
 * composable function value, so callers compose it by invoking the instance. The visible flag and
 * onDismiss go to the two delegated button types, and onActionClick uses them for the outlined
 * button. The outlined button is the only action handled inside this class.
 */
package com.jalvera.classifieddetail.ui.containerComponents.messagedialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

class MessageDialogSurfaceContent(
    val data: MessageDialogData,
    val onDismiss: () -> Unit,
    val visible: MutableState<Boolean>,
) :
    @Composable
    () -> Unit {
    /**
     * Composing the instance just composes SurfaceBlock, so the whole layout lives in that one
     * private function.
     */
    @Composable
    override fun invoke() {
        SurfaceBlock()
    }

    /** Surface block that holds all dialog details */
    @Composable
    private fun SurfaceBlock() {
        // The Surface is transparent and fills 98% of the available width, so the only white areas
        // drawn are the card column and the icon circle.
        Surface(
            modifier = Modifier
                .fillMaxWidth(.98f),
            color = Color.Transparent,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The 30.dp top padding is applied before the background, so the white rounded
                // card starts 30.dp below the Box top and leaves room for the icon to stick out
                // above it.
                Column(
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .fillMaxWidth()
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(5)
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // The icon spans 0 to 64.dp in the Box and the card begins at 30.dp, so 34.dp
                    // of icon overlaps the card; this 36.dp spacer places the title at 66.dp, just
                    // below the icon.
                    Spacer(modifier = Modifier.height(36.dp))
                    Text(
                        text = data.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Black,
                        style = STypography.Surface.titleStyle().copy(fontSize = 16.sp),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = data.message,
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 32.dp),
                        style = STypography.Surface.bodyStyle(),
                        color = data.messageColor ?: Color.Black,
                        textAlign = TextAlign.Start
                    )
                    // Each of the three buttons is composed only when its data field is non-null,
                    // so the row may hold zero to three buttons.
                    Row(
                        modifier = Modifier.wrapContentSize().padding(top = 32.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Inside these lambdas `this` resolves to the Row's RowScope, which is
                        // handed to the button types. Turning off minimum interactive enforcement
                        // keeps Material3 from enlarging the buttons to its minimum touch-target
                        // size.
                        data.firstButton?.let {
                            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                                ConfirmButton(this, data, onDismiss, visible, it)()
                            }
                        }
                        data.secondButton?.let {
                            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                                PaddedActionButton(this, data, onDismiss, visible, it)()
                            }
                        }
                        data.outlinedButton?.let {
                            OutlinedButton(
                                onClick = {
                                    onActionClick()
                                },
                                shape = RoundedCornerShape(2.dp),
                                modifier = Modifier
                                    .weight(weight = 1f)
                                    .padding(start = 10.dp, end = 10.dp, bottom = 12.dp)
                                ,
                                border = BorderStroke(width = 1.dp, color = SColor.Primitive.outlineColor())
                            ) {
                                Text(
                                    text = it,
                                    color = SColor.Primitive.outlineColor(),
                                    style = STypography.Surface.bodyStyle()
                                )
                            }
                        }
                    }
                }
                // Aligned TopCenter in the Box rather than inside the Column, the icon is drawn
                // over the card's top edge inside a white 64.dp circle.
                data.topIcon?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = "",
                        modifier = Modifier.size(64.dp)
                            .background(Color.White, CircleShape)
                            .border(
                                1.dp,
                                Color.White,
                                CircleShape
                            )
                            .padding(6.dp)
                            .align(Alignment.TopCenter),
                        tint = Color(0xFFF08E01)
                    )
                }
            }
        }
    }

    /**
     * The visible flag is written false first, then the optional outlined-button action runs, and
     * onDismiss is called last.
     */
    private fun onActionClick() {
        writeDialogState(visible, false)
        data.outLinedButtonClickAction?.invoke()
        onDismiss()
    }
}
