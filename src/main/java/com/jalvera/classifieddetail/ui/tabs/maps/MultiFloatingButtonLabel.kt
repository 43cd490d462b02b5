/*
 * Renders the menu's centred white caption over a drawable background, with the text looked up
 * through the given Context. The render method is an extension on AnimatedVisibilityScope, so it
 * can only be called from inside an AnimatedVisibility content block, though the body never uses
 * that receiver.
 */
package com.jalvera.classifieddetail.ui.tabs.maps

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.R
import com.ixterio.theme.STypography

@Suppress("UnusedReceiverParameter")
class MultiFloatingButtonLabel(
    private val context: Context
) {
    @Composable
    fun AnimatedVisibilityScope.renderLabel() {
        // Modifier order matters here. The transparent background and the zero shadow draw nothing
        // visible, and the drawable is painted under the text. The 4dp top padding comes last, so
        // it pushes the text down inside the painted area.
        Text(
            modifier = Modifier
                .background(color = Color.Black.copy(alpha = 0f))
                .paint(
                    painterResource(
                        id = R.drawable.maps_fab_menu_label_background
                    )
                )
                .shadow(elevation = 0.dp)
                .padding(top = 4.dp),
            text = context.getString(R.string.maps_fab_menu_label),
            style = STypography.Surface.labelStyle(),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}
