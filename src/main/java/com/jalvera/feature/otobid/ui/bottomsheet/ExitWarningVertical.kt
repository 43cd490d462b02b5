/*
 * Defines a three-button exit warning bottom sheet and the composable that draws it.
 * ExitWarningVertical binds its three callbacks to fixed string resources and passes them to
 * ExitWarningVerticalContent. That composable resolves every resource during composition and
 * stacks a bar, title, divider, message, divider and buttons in one white column. Any title,
 * message or button whose resource is null is left out. Buttons are drawn in reverse of their
 * parameter order, so the third one sits on top, and the title and each button label get a test
 * tag derived from the resolved string.
 */
package com.jalvera.feature.otobid.ui.bottomsheet

import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.feature.otobid.R
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor18
import com.jalvera.common.components.theme.textColor
import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography


data class ExitWarningVertical(
    val onPrimaryButtonClicked: () -> Unit,
    val onSecondaryButtonClicked: () -> Unit,
    val nowPostClassifiedButtonClicked: () -> Unit,
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // The secondary callback goes to the third button, which the content draws topmost with a
        // filled primary background. The primary callback goes to the first button at the bottom,
        // and the new-ad callback sits between them.
        ExitWarningVerticalContent(
            titleRes = R.string.exit_warning_title,
            messageRes = R.string.exit_warning_subtitle,
            firstButtonRes = R.string.exit_warning_continue_posting,
            secondButtonRes = R.string.action_sheet_button_title_plan_newad,
            thirdButtonRes = R.string.exit_warning_sure_exit,
            secondButtonAction = nowPostClassifiedButtonClicked,
            thirdButtonAction = onSecondaryButtonClicked,
            firstButtonAction = onPrimaryButtonClicked
        )
    }
}


/**
 * Every parameter defaults to null or a no-op, so callers can show any subset. A null resource
 * drops its text or button entirely, while a non-null label left with its default action renders a
 * button that does nothing when tapped.
 */
@Composable
fun ExitWarningVerticalContent(
    @StringRes titleRes: Int? = null,
    @StringRes messageRes: Int? = null,
    @StringRes firstButtonRes: Int? = null,
    @StringRes secondButtonRes: Int? = null,
    @StringRes thirdButtonRes: Int? = null,
    firstButtonAction: () -> Unit = ::ignoreFirstAction,
    secondButtonAction: () -> Unit = ::ignoreSecondAction,
    thirdButtonAction: () -> Unit = ::ignoreThirdAction,
) {
    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each text is resolved with the composable stringResource and follows the current
            // configuration's language. Each value is null when its id is null, and that later
            // hides the matching element.
            val title = titleRes?.let { stringResource(it) }
            // The message is wrapped in an AnnotatedString with no styling added, so it renders
            // the same as the plain resource text.
            val message = messageRes?.let { stringRes ->
                buildAnnotatedString {
                    append(stringResource(stringRes))
                }
            }
            val firstLabel = firstButtonRes?.let { stringResource(it) }
            val secondLabel = secondButtonRes?.let { stringResource(it) }
            val thirdLabel = thirdButtonRes?.let { stringResource(it) }

            // This 100 by 5 dp rounded bar is drawn unconditionally, like both dividers, so even
            // with every resource null the sheet still shows it and two lines.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(paletteColor18, shape = RoundedCornerShape(100.dp))
                    .height(5.dp)
                    .width(100.dp),
            )
            title?.let {
                Text(
                    text = title,
                    style = STypography.Surface.heading(),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .withTag("TAG_" + title.replace(' ', '_').uppercase()),
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = 8.dp).height(1.dp).fillMaxWidth(),
                color = paletteColor14,
            )
            message?.let {
                Text(
                    text = message,
                    style = STypography.Surface.body(),
                    color = textColor,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = 16.dp).height(1.dp).fillMaxWidth(),
                color = paletteColor14,
            )
            // The buttons share this column with 4 dp gaps, and each takes the full width minus 8
            // dp of padding on each side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The third button is placed first, so it appears at the top and is the only one
                // with a filled primary background and white text.
                thirdLabel?.let { thirdButton ->
                    Button(
                        onClick = thirdButtonAction,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary()),
                    ) {
                        Text(
                            text = thirdButton,
                            style = STypography.Surface.label(),
                            color = Color.White,
                            modifier = Modifier.withTag("TAG_" + thirdButton.replace(' ', '_').uppercase()),
                        )
                    }
                }

                // The second and first buttons share an outlined style: a white fill, a 1 dp
                // primary border and primary-coloured text.
                secondLabel?.let { secondButton ->
                    Button(
                        onClick = secondButtonAction,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                        border = BorderStroke(1.dp, SColor.Primitive.primary()),
                    ) {
                        Text(
                            text = secondButton,
                            style = STypography.Surface.label(),
                            color = SColor.Primitive.primary(),
                            modifier = Modifier.withTag("TAG_" + secondButton.replace(' ', '_').uppercase()),
                        )
                    }
                }

                // The first button comes last, at the bottom of the stack, and its tag follows the
                // same TAG_ scheme as the title and the other buttons.
                firstLabel?.let { firstButton ->
                    Button(
                        onClick = firstButtonAction,
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                        border = BorderStroke(1.dp, SColor.Primitive.primary()),
                    ) {
                        Text(
                            text = firstButton,
                            style = STypography.Surface.label(),
                            color = SColor.Primitive.primary(),
                            modifier = Modifier.withTag("TAG_" + firstButton.replace(' ', '_').uppercase()),
                        )
                    }
                }
            }
        }
    }
}

/**
 * These are the no-op defaults for the three actions; as private named functions they are passed
 * by reference with :: in the parameter list.
 */
private fun ignoreFirstAction() = Unit
private fun ignoreSecondAction() = Unit
private fun ignoreThirdAction() = Unit
