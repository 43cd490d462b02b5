/*
 * Builds the body of a bottom sheet. It stacks a fixed localized title, the caller's message, a
 * divider and a full-width outlined button, and the button's tap is passed to the caller's
 * callback. The composable keeps no state, so anything that happens after the tap is up to the
 * caller. The file-level JvmName sets the class name that Java callers see.
 */
@file:JvmName("AnswerDisplayOptionScreenContentKt")

package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.containerComponents.bottomsheetheader.BottomSheetHeader
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.setTestTag
import com.ixterio.theme.SColor

/**
 * The message is shown as given, and the composable calls actionButtonClick once for each tap.
 */
@Composable
internal fun AnswerDisplayOptionScreen(
    message: String,
    actionButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .setTestTag("classified_detail_category_breadcrumb_bottom_sheet"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetHeader(stringResource(R.string.answer_display_option_title), null)

        // Padding comes before background, so the transparent fill covers only the area inside the
        // 16dp margin.
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(Color.Transparent),
            color = paletteColor11,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )

        HorizontalDivider(
            thickness = 1.dp,
            color = paletteColor17
        )

        // Padding comes before height, so the visible button is 40dp tall with a 16dp margin on
        // each side and takes up 72dp of height in total. contentPadding of zero removes the
        // default inner padding so the label fits inside that 40dp height.
        OutlinedButton(
            onClick = { actionButtonClick() },
            modifier = Modifier.fillMaxWidth().padding(16.dp).height(40.dp),
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(1.dp, SColor.Primitive.borderColor()),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(
                text = stringResource(R.string.answer_display_option_button),
                color = paletteColor11,
                fontSize = 14.sp
            )
        }
    }
}
