/*
 * Keeps three prebuilt composable lambdas as shared single instances: a header for a lazy list and
 * two row labels that differ only in string and text color.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.containerComponents.bottomsheetheader.BottomSheetHeader
import com.ixterio.theme.SColor

internal object BlockReasonScreenKt {

    /**
     * Its LazyItemScope receiver lets it serve as a lazy list item or sticky header; it shows a
     * BottomSheetHeader titled with string E and null as the second argument, then 8dp of vertical
     * space.
     */
    internal val stickyHeaderLambda: @Composable() (LazyItemScope.() -> Unit) = {
        BottomSheetHeader(stringResource(R.string.E), null)
        Spacer(Modifier.height(8.dp))
    }

    /**
     * Styled like the label in AnswerDisplayOptionScreenKt, but with string A0.
     */
    internal val optionLabelLambda: @Composable() (RowScope.() -> Unit) = {
        Text(
            stringResource(R.string.A0),
            color = SColor.Primitive.buttonTextColor(), fontSize = 14.sp, fontWeight = FontWeight(500)
        )
    }

    /**
     * Uses fixed Color.White, so it does not follow SColor; size and weight match
     * optionLabelLambda.
     */
    internal val whiteLabelLambda: @Composable() (RowScope.() -> Unit) = {
        Text(
            stringResource(R.string.D),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight(500)
        )
    }

}
