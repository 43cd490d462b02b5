/*
 * Keeps three composable lambdas as properties of one singleton object, so each lambda is created
 * once and the same instance is reused wherever it is passed.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.classifieddetail.R
import com.jalvera.common.feature.bottomsheet.BottomSheetDragHandle
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

object FavoriteStateListeningSingletons {

    val dragHandle: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }

    /**
     * Text longer than one line is cut off.
     */
    val singleLineText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.s0),
            color = SColor.Primitive.textColor,
            maxLines = 1,
            style = STypography.Surface.textStyle
        )
    }

    /**
     * Draws the same content as dragHandle, but is a distinct lambda object.
     */
    val secondDragHandle: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }
}
