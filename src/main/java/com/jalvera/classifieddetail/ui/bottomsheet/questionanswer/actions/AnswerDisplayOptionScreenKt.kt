/*
 * Holds one composable lambda, created once in this object, so every caller gets the same lambda
 * instance.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.classifieddetail.R
import com.ixterio.theme.SColor

internal object AnswerDisplayOptionScreenKt {
    /**
     * Its RowScope receiver lets it fill a row-based content slot; it draws string L0 in the
     * theme's button text color at 14sp with weight 500.
     */
    internal val answerDisplayOptionLambda: @Composable() (RowScope.() -> Unit) = {
        Text(
            stringResource(R.string.L0),
            color = SColor.Primitive.buttonTextColor(), fontSize = 14.sp, fontWeight = FontWeight(500)
        )
    }

}
