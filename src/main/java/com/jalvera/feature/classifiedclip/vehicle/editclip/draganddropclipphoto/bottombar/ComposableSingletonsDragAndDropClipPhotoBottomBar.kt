/*
 * Holds two reusable composable lambdas that render the bottom bar's button labels. Each one reads
 * a string resource and a font resource during composition and shows them as bold 14sp text. Only
 * the text color differs between them.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.bottombar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.jalvera.feature.classifiedclip.R
import com.ixterio.theme.SColor

object ComposableSingletonsDragAndDropClipPhotoBottomBar {
    /**
     * Uses black text because this label sits inside the edit button, which has a white container
     * and a black border.
     */
    val firstButtonLambda: @Composable RowScope.() -> Unit = {
        val textResource = stringResource(id = R.string.n)
        Text(
            text = textResource,
            fontFamily = FontFamily(Font(com.jalvera.common.feature.R.font.b)),
            style = TextStyle(
                color = SColor.Primitive.black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        )
    }
    /**
     * Uses white text because this label sits inside the continue button's black container. Since
     * the lambda is an object-level val, every recomposition reuses the same instance.
     */
    val secondButtonLambda: @Composable RowScope.() -> Unit = {
        val textResource = stringResource(id = R.string.j)
        Text(
            text = textResource,
            fontFamily = FontFamily(Font(com.jalvera.common.feature.R.font.b)),
            style = TextStyle(
                color = SColor.Global.white,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        )
    }
}
