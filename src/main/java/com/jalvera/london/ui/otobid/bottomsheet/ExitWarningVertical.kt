/*
 * Builds an exit-warning bottom sheet that stacks up to three full-width buttons vertically.
 * ExitWarningVertical passes fixed string resources and its three callbacks to
 * ExitWarningVerticalContent. That function turns each resource id into text and draws a drag
 * handle, a title, a description and the buttons, leaving out any element whose id is null. Taps
 * go straight to the passed callbacks, and the composable keeps no state of its own.
 */
package com.jalvera.london.ui.otobid.bottomsheet

import androidx.compose.runtime.Composable
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContent
import com.jalvera.london.R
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
import androidx.compose.material3.Divider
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
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.dragHandleColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor


/**
 * Holds only the three tap callbacks. As a data class, two instances are equal when they hold the
 * same lambda references.
 */
data class ExitWarningVertical(
    val onPrimaryButtonClicked: () -> Unit,
    val onSecondaryButtonClicked: () -> Unit,
    val nowPostClassifiedButtonClicked: () -> Unit
) : SBottomSheetContent() {

    @Composable
    override fun Content() {
        // The mapping crosses over: onSecondaryButtonClicked drives the return-home button and
        // onPrimaryButtonClicked drives the cancel button. Callers must pass callbacks by that
        // meaning, not by the order of the buttons on screen. All five ids are given here, so
        // every element is shown.
        ExitWarningVerticalContent(
            titleResId = R.string.M1,
            descriptionResId = R.string.L1,
            cancelButtonTextResId = R.string.K1,
            returnHomePageButtonTextResId = R.string.G,
            nowPostClassifiedButtonTextResId = R.string.I1,
            returnHomePageButtonnAction = onSecondaryButtonClicked,
            cancelButtonAction = onPrimaryButtonClicked,
            nowPostClassifiedButtonAction = nowPostClassifiedButtonClicked
        )
    }

}


/**
 * Every parameter defaults to null or a no-op, so a call with no arguments draws only the drag
 * handle, two dividers and an empty padded button column. The buttons always appear top to bottom
 * as post-classified, return-home, cancel, whatever order the arguments are passed in.
 */
@Composable
fun ExitWarningVerticalContent(
    titleResId: Int? = null,
    descriptionResId: Int? = null,
    cancelButtonTextResId: Int? = null,
    returnHomePageButtonTextResId: Int? = null,
    nowPostClassifiedButtonTextResId: Int? = null,
    cancelButtonAction: () -> Unit = {},
    returnHomePageButtonnAction: () -> Unit = {},
    nowPostClassifiedButtonAction: () -> Unit = {}
) {
    MaterialTheme {
        // The white background is fixed here rather than taken from the theme. Children are
        // centered horizontally, except inside the button column, which aligns them to the start.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Strings are resolved during composition, so they follow the current configuration's
            // locale and are read again on recomposition.
            val title: String? = titleResId?.let { stringResource(id = it) }
            // The description is wrapped in an AnnotatedString with a single unstyled append, so
            // it renders as plain text.
            val description = descriptionResId?.let {
                buildAnnotatedString {
                    append(
                        stringResource(id = it)
                    )
                }
            }
            val cancelButtonText: String? = cancelButtonTextResId?.let { stringResource(id = it) }
            val returnHomePageButtonText: String? = returnHomePageButtonTextResId?.let { stringResource(id = it) }
            val nowPostClassifiedButtonText: String? =
                nowPostClassifiedButtonTextResId?.let { stringResource(id = it) }

            // Draws the drag handle. Padding comes before background in the modifier chain, so the
            // 8dp gap above stays uncolored and only the 100 by 5dp pill is filled. The 100dp
            // radius is larger than half of either side, so both ends are fully round.
            Box(
                modifier = Modifier
                    .padding(
                        top = 8.dp
                    )
                    .background(
                        dragHandleColor,
                        RoundedCornerShape(100.dp)
                    )
                    .height(5.dp)
                    .width(100.dp)
            )
            // The test tag comes from the displayed text: spaces become underscores and the result
            // is uppercased, so a title of Leave page gives TAG_LEAVE_PAGE. Because of this, tags
            // differ with the language of the string.
            title?.let { it ->
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .withTag("TAG_${it.replace(' ', '_').uppercase()}"),
                    text = it,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    color = primaryTextColor
                )
            }
            // Both dividers are drawn even when the title or description is missing, so an empty
            // sheet still shows two lines.
            Divider(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = dividerColor
            )
            // Unlike the centered title, the description is start-aligned and uses 17sp body text.
            description?.let {
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    text = it,
                    fontSize = 17.sp,
                    textAlign = TextAlign.Start,
                    color = primaryTextColor
                )
            }
            Divider(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(1.dp)
                    .fillMaxWidth(),
                color = dividerColor
            )

            // spacedBy puts 4dp only between buttons that are actually shown, so hiding one leaves
            // no extra gap.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp, horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // This is the only filled, accent-colored button. The other two are white with an
                // accent outline.
                nowPostClassifiedButtonText?.let {
                    Button(
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = nowPostClassifiedButtonAction,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = SColor.Primitive.accentColor
                        ),
                        shape = RoundedCornerShape(2.dp)
                    ) {
                        // The text color is set explicitly here, overriding the content color from
                        // buttonColors. The tag follows the same rule as the title.
                        Text(
                            modifier = Modifier.withTag("TAG_${it.replace(' ', '_').uppercase()}"),
                            text = it,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                            color = Color.White
                        )
                    }
                }
                returnHomePageButtonText?.let {
                    Button(
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = returnHomePageButtonnAction,
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White
                        ),
                        border = BorderStroke(1.dp, color = SColor.Primitive.accentColor)
                    ) {
                        Text(
                            modifier = Modifier.withTag("TAG_${it.replace(' ', '_').uppercase()}"),
                            text = it,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                            color = SColor.Primitive.accentColor
                        )
                    }
                }
                // Cancel comes last and calls cancelButtonAction, which ExitWarningVertical wires
                // to onPrimaryButtonClicked.
                cancelButtonText?.let {
                    Button(
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = cancelButtonAction,
                        shape = RoundedCornerShape(2.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White
                        ),
                        border = BorderStroke(1.dp, color = SColor.Primitive.accentColor)
                    ) {
                        Text(
                            modifier = Modifier.withTag("TAG_${it.replace(' ', '_').uppercase()}"),
                            text = it,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                            color = SColor.Primitive.accentColor
                        )
                    }
                }
            }
        }
    }
}
