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

internal object ComplainReasonScreenKt {

    /**
     * Same layout as the block sheet header, differing only in the title resource.
     */
    internal val stickyHeaderLambda: @Composable() (LazyItemScope.() -> Unit) = {
        BottomSheetHeader(stringResource(R.string.G), null)
        Spacer(Modifier.height(8.dp))
    }

    internal val optionLabelLambda: @Composable() (RowScope.() -> Unit) = {
        Text(
            stringResource(R.string.A0),
            color = SColor.Primitive.buttonTextColor(), fontSize = 14.sp, fontWeight = FontWeight(500)
        )
    }

    /**
     * Action label on a filled button; keep in step with the block sheet's white label styling.
     */
    internal val whiteLabelLambda: @Composable() (RowScope.() -> Unit) = {
        Text(
            stringResource(R.string.F),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight(500)
        )
    }

}
